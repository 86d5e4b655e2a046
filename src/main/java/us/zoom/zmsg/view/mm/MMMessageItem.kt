package us.zoom.zmsg.view.mm

import android.os.Bundle
import us.zoom.proguard.MessageTemplateModel
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/** One message row of a chat list: the message as the lists show it, and its state in the chat. */
open class MMMessageItem {
    /**
     * Empty, not null, until create sets it.
     */
    var sessionId: String = ""
    var messageId: String? = null
    /** The message's GUID; the messenger finds its messages by it. */
    var messageXMPPId: String? = null
    var serverSideTime: Long = 0L
    var messageType: Int = 0
    var messageBody: CharSequence? = null
    var messageExtras: Bundle? = null
    var fromJid: String? = null
    var isComeFromMe: Boolean = false
    var isGroupMessage: Boolean = false
    var isStarred: Boolean = false
    var isPinned: Boolean = false
    /**
     * Never null: the list is empty when the message has no links.
     */
    var linkList: List<String> = emptyList()
    /** Whether the message's content is held here (false while it must still be fetched). */
    var isHistoryLoaded: Boolean = true
    var hasExtraInfo: Boolean = false
    var extraInfo: String? = null
    var isThreadReply: Boolean = false
    var threadId: String? = null
    var buddyMetaInfo: ZmBuddyMetaInfo? = null
    /** A chat app's message template (its controls); plain messages have none. */
    var templateModel: MessageTemplateModel? = null
    private var displayName: String? = null

    fun getDisplayName(): String? = displayName

    fun setDisplayName(name: String?) {
        displayName = name
    }

    /**
     * Any item not flagged as a group message counts as one-on-one, including a freshly built
     * item.
     */
    fun isOneOnOneChat(): Boolean = !isGroupMessage

    companion object {
        /** The row for the session's message, with its bookmark state, as the messenger holds them. */
        @JvmStatic
        fun create(messenger: ZoomMessenger, sessionId: String, message: ZoomMessage): MMMessageItem =
            MMMessageItem().apply {
                this.sessionId = sessionId
                messageId = message.messageID
                // This uses the same ID as messageId.
                messageXMPPId = message.messageID
                serverSideTime = message.serverSideTime
                messageBody = message.body
                fromJid = message.senderID
                // With no self or no self JID, the message counts as not from me.
                isComeFromMe = messenger.myself?.jid?.equals(message.senderID) == true
                // The bookmark lookup goes by session and server time, not by message ID.
                isStarred = messenger.isStarMessage(sessionId, message.serverSideTime)
                setDisplayName(message.senderName)
            }
    }
}
