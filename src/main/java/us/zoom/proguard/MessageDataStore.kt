package us.zoom.proguard

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.view.mm.MMMessageItem

/** The messages a list shows: looked up, redrawn, refreshed from the messenger and removed. */
interface MessageDataStore {
    /**
     * Both lookups search only the shown rows: this one by message id, the next by XMPP id.
     */
    fun getMessageById(sessionId: String, messageId: String): MMMessageItem?

    fun getMessageByXmppId(sessionId: String, xmppId: String): MMMessageItem?

    /** A new row for the session's message as the messenger holds it; null when it holds none. */
    fun getMessageItem(sessionId: String, messageId: String): MMMessageItem?

    fun findMessageItem(message: ZoomMessage): MMMessageItem?

    fun removeMessageByXmppId(sessionId: String, xmppId: String)

    fun updateMessage(item: MMMessageItem, needReportRender: Boolean)

    /** Rereads a shown message from the messenger, or drops it when the messenger no longer holds it. */
    fun refreshMessage(sessionId: String?, messageId: String?, needReportRender: Boolean)

    /** Drops the messages of the destroyed groups. */
    fun onDestroyGroups(groupIds: List<String>)

    /** Drops the messages of the blocked users. */
    fun blockUsers(jids: List<String>)
}
