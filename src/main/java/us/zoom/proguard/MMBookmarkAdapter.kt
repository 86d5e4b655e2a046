/*
 * Shows bookmarked messages by narrowing the base list. Each added batch is filtered against the
 * session-to-server-time map before the base class adds and sorts it. The map filters only batches
 * added after it is set, so it has to be set before the messages are added. Rows are refreshed in
 * place from the messenger and keep their pin flag.
 */
package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.view.mm.MMMessageItem

/** The bookmarked messages, the oldest first (the latest at the end), the session's top pin marked. */
class MMBookmarkAdapter(context: Context?) : MessageListAdapter(context) {
    /** The link previews asked for the shown messages. */
    val linkPreviewReqIds: MutableList<String> = ArrayList()
    private var requestIdsBySession: Map<String, Set<Long>> = emptyMap()

    override val order: Comparator<MMMessageItem> = compareBy { it.serverSideTime }

    fun setListener(listener: MessageViewListener?) {
        this.listener = listener
    }

    fun setSessionById(sessionId: String?) {
        listSessionId = sessionId
    }

    /** The bookmarks by session (their server times): only these messages are shown. */
    fun setRequestIdsBySession(requestIdsBySession: Map<String, Set<Long>>) {
        this.requestIdsBySession = requestIdsBySession
    }

    override fun addMessages(items: List<MMMessageItem>, needReportRender: Boolean) {
        super.addMessages(items.filter { BookmarkHelper.shouldShowMessage(it, requestIdsBySession) }, needReportRender)
    }

    /** Rereads each shown message (its reactions and state) from the messenger. */
    fun updateReaction() {
        for (index in data.indices) {
            val item = data[index]
            // The message is looked up by its XMPP id. A row without one, or one the messenger no
            // longer returns, keeps its old item.
            val fresh = getMessageItem(item.sessionId, item.messageXMPPId ?: continue) ?: continue
            // The pin flag is carried over from the old row, because pins are marked only by
            // markTopPin.
            fresh.isPinned = item.isPinned
            data[index] = fresh
        }
        // There is one full refresh after the loop rather than one per row.
        notifyDataSetChanged()
    }

    /** Marks the message pinned on top of the session. */
    fun setPinMessage(info: IMProtos.PinMessageInfo?) {
        markTopPin(info)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /** Drops the rows the predicate picks; true when any was dropped. */
    fun removeItemsIf(predicate: (MMMessageItem?) -> Boolean): Boolean = removeIf(predicate)
}
