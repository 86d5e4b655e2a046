package us.zoom.proguard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.zmsg.fragment.MMCommonMsgFragment
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.MMMessageItem

/* The chat's small helpers that the message lists call. */

object GroupUtils {
    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()

    /** The group and its subgroups. */
    @JvmStatic
    fun union(groupId: String, subGroupIds: List<String>?): List<String> = listOf(groupId) + subGroupIds.orEmpty()
}

object BundleHelper {
    /**
     * A null value is kept: the bundle then holds the key mapped to null.
     */
    @JvmStatic
    fun create(key: String, value: String?): Bundle = bundleOf(key to value)
}

object StringBuilderFactory {
    @JvmStatic
    fun create(text: String): StringBuilder = StringBuilder(text)
}

/** Reports a fault the app survives: it is logged. */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun report(t: Throwable) {
        // Only logged, never rethrown, so the caller carries on.
        ZmLog.error(TAG, t, "non-fatal")
    }
}

/**
 * The link openers a message list tries before the system's. Chat deep links go to the messenger's
 * deep-link manager; this app registers no meeting-link or app-link handler, so those decline.
 */
object DeepLinkUtils {
    /**
     * Opens only links the messenger recognises. A false or missing result from the manager counts
     * as declined, and the list tries the next opener.
     */
    @JvmStatic
    fun openByMessenger(messengerInst: ZmMessengerInst, url: String?): Boolean =
        messengerInst.isDeepLink(url) && messengerInst.zoomMessenger?.deepLinkManager?.openDeepLink(url) == true

    /**
     * Always false, so the list falls through to the next opener.
     */
    @JvmStatic
    fun openAsMeetingLink(url: String?): Boolean = false

    /**
     * Always false, so the list falls through to the next opener.
     */
    @JvmStatic
    fun openAsAppLink(url: String?): Boolean = false
}

/**
 * getDisplayName falls back to the JID when the screen name is null or empty, and the JID may
 * itself be null.
 */
object BuddyNameUtils {
    /** The name a contact shows: the chat's own name for it when given, else its JID. */
    @JvmStatic
    fun getDisplayName(buddy: ZoomBuddy, sessionBuddy: ZmBuddyMetaInfo?): String? =
        sessionBuddy?.screenName?.takeIf { it.isNotEmpty() } ?: buddy.jid
}

/**
 * Null when there is no messenger or it holds no session for that id.
 */
object SharedSpaceUtils {
    /** The chat of the shared space: the session of that id, when the messenger holds one. */
    @JvmStatic
    fun findSessionId(messengerInst: ZmMessengerInst, sharedSpaceId: String?): String? =
        messengerInst.zoomMessenger?.getSessionById(sharedSpaceId)?.sessionId
}

/**
 * The key and the own JID are joined by a colon: "draft" and "a@x" give "draft:a@x". Without a
 * messenger or JID the key ends in a bare colon.
 */
object MessengerUtils {
    /** A preference key of the signed-in user's own. */
    @JvmStatic
    fun buildUserKey(key: String, messengerInst: ZmMessengerInst): String =
        key + ":" + (messengerInst.zoomMessenger?.myself?.jid ?: "")

    /** Asks the messenger for a message whose content it does not hold yet; here it holds every message's. */
    @JvmStatic
    fun fetchMessageContent(context: Context, messengerInst: ZmMessengerInst, sessionId: String, messageId: String,
                            hasExtraInfo: Boolean, extraInfo: String?) {
    }
}

/** Prepares a message's content (pictures, emoji) before it is shown; the messenger here holds plain text. */
object MessagePreloadHelper {
    @JvmStatic
    fun preload(context: Context?, messengerInst: ZmMessengerInst, sessionId: String, messageId: String?,
                body: CharSequence?, extras: Bundle?) {
    }
}

object ResultTargetUtils {
    /** The screen listens for results under its target id: a close route action closes it. */
    @JvmStatic
    fun bind(fragment: MMCommonMsgFragment, targetId: String?) {
        // Without a target id no listener is set.
        if (targetId == null) return
        // Bound to the fragment's lifecycle: results wait while it is stopped and the listener
        // goes when it is destroyed. Binding again under the same id replaces the earlier
        // listener.
        fragment.parentFragmentManager.setFragmentResultListener(targetId, fragment) { _, result ->
            if (result.getString("route_action") == "fragment_route_close") fragment.finishFragment(true)
        }
    }
}

/**
 * The messenger is not consulted; only the body is carried, and it may be null.
 */
object ForwardDataBuilder {
    /** What a forward carries: the message's text. */
    @JvmStatic
    fun build(messenger: ZoomMessenger, message: MMMessageItem): CharSequence? = message.messageBody
}

/**
 * Forwards a message. The chat's own forward screen (its contacts and chats) is not in the app, so the
 * text goes to the system's share sheet.
 */
object MessageForwarder {
    @JvmStatic
    fun forward(fragment: Fragment, args: Bundle, text: CharSequence?, isMultiSelect: Boolean, isEnableMyNotes: Boolean,
                selectType: Int, includeChannels: Boolean, requestCode: Int, isFromFile: Boolean, isMultiLinks: Boolean,
                sessionId: String?, messageId: String?, extra: Bundle?) {
        // args are added after EXTRA_TEXT, so a text entry in args overrides the message. A null
        // chooser title gives the system's default title.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).putExtras(args)
        fragment.startActivity(Intent.createChooser(send, null))
    }
}
