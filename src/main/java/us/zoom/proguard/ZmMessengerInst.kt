package us.zoom.proguard

import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.UIListenerMgr
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI
import us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/** The chat's messenger instance: the messenger, its callback hubs and the contacts known to it by JID. */
class ZmMessengerInst private constructor() : ZmBaseInst() {
    /**
     * Made on first access. lazy is synchronized by default, so there is one messenger per
     * instance.
     */
    val zoomMessenger: ZoomMessenger? by lazy { ZoomMessenger() }
    val buddyRepository = BuddyRepository()
    val messengerUIListenerMgr = UIListenerMgr<SimpleZoomMessengerUIListener>()
    val sharedSpaceHelperUI = SharedSpaceHelperUI()
    val zoomMessageTemplateUI = ZoomMessageTemplateUI()

    /** Whether the URL is one of the chat's own deep links, as the messenger's deep-link manager reads it. */
    fun isDeepLink(url: String?): Boolean = zoomMessenger?.deepLinkManager?.isDeepLink(url) == true

    /** Chat is on: no account setting here turns it off. */
    val isIMDisabled: Boolean = false

    /** Contacts by JID, made from the messenger's buddy the first time one is asked for. */
    inner class BuddyRepository {
        /**
         * Entries are never removed once made.
         */
        private val buddies = HashMap<String, ZmBuddyMetaInfo>()

        fun getBuddyByJid(jid: String?): ZmBuddyMetaInfo? {
            if (jid.isNullOrEmpty()) return null
            // A cached contact is returned without asking the messenger again.
            buddies[jid]?.let { return it }
            // Null when there is no messenger or no such buddy. A miss is not cached, so it is
            // asked again next time.
            val buddy = zoomMessenger?.getBuddyWithJID(jid) ?: return null
            // Both fields of the meta info take the buddy's JID. The entry is cached under the JID
            // that was asked for.
            return ZmBuddyMetaInfo(buddy.jid, buddy.jid).also { buddies[jid] = it }
        }
    }

    companion object {
        private val instance = ZmMessengerInst()

        @JvmStatic
        fun getInstance(): ZmMessengerInst = instance
    }
}
