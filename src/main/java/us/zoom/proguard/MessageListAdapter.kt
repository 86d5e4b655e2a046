/*
 * Holds and shows the message rows of a list and implements MessageDataStore's lookups and
 * updates. Rows are added in batches that are deduplicated, pin-marked and re-sorted by the
 * subclass's order. A refresh re-creates a row's item from the messenger set by setMessengerInst,
 * and every change ends in a RecyclerView notification. Adding and removing identify a row by
 * session plus XMPP id; lookups and refreshes use session plus message id.
 */
package us.zoom.proguard

import android.content.Context
import android.view.ViewGroup
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.uicommon.widget.recyclerview.BaseRecyclerAdapter.RecyclerHolder
import us.zoom.uicommon.widget.recyclerview.BaseRecyclerViewAdapter
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.MMMessageItem
import us.zoom.zmsg.view.mm.message.AbsMessageView

/**
 * The rows of a message list on the messenger, kept in the list's order, one message view each; it is the
 * list's data store.
 */
abstract class MessageListAdapter(context: Context?) : BaseRecyclerViewAdapter<MMMessageItem>(context), MessageDataStore {
    protected var listener: AbsMessageView.Listener? = null
    protected var listSessionId: String? = null
    /** The GUID of the message pinned on top of its chat, marked where it is shown. */
    protected var topPinGuid: String? = null
    private var messengerInst: ZmMessengerInst? = null
    private var navContext: NavContext? = null

    /** The order the rows are shown in. */
    protected abstract val order: Comparator<MMMessageItem>

    fun setMessengerInst(messengerInst: ZmMessengerInst?) {
        this.messengerInst = messengerInst
    }

    fun setNavContext(navContext: NavContext?) {
        this.navContext = navContext
    }

    protected fun messenger(): ZoomMessenger? = messengerInst?.zoomMessenger

    protected fun markTopPin(info: IMProtos.PinMessageInfo?) {
        topPinGuid = info?.message?.guid
        // Every row is re-marked, so the old pin clears and only rows matching the new GUID stay
        // pinned.
        data.forEach { it.isPinned = it.messageXMPPId == topPinGuid }
    }

    /** Adds the messages not shown yet, in the list's order. */
    open fun addMessages(items: List<MMMessageItem>, needReportRender: Boolean) {
        items.forEach { it.isPinned = it.messageXMPPId == topPinGuid }
        // filterTo checks data as it grows, so duplicates within one batch are dropped too. For
        // example, adding A, B, A to a list that holds B adds only A.
        items.filterTo(data) { item -> data.none { it.sessionId == item.sessionId && it.messageXMPPId == item.messageXMPPId } }
        // sortWith on a MutableList is stable, so rows that compare equal under the order keep
        // their insertion order.
        data.sortWith(order)
        notifyDataSetChanged()
    }

    override fun getMessageById(sessionId: String, messageId: String): MMMessageItem? =
        data.firstOrNull { it.sessionId == sessionId && it.messageId == messageId }

    override fun getMessageByXmppId(sessionId: String, xmppId: String): MMMessageItem? =
        data.firstOrNull { it.sessionId == sessionId && it.messageXMPPId == xmppId }

    override fun getMessageItem(sessionId: String, messageId: String): MMMessageItem? {
        val messenger = messenger() ?: return null
        // Returns null when no messenger is set, the session is unknown or the message is gone.
        val message = messenger.getSessionById(sessionId)?.getMessageById(messageId) ?: return null
        return MMMessageItem.create(messenger, sessionId, message)
    }

    /**
     * Matches on message id alone, in any session, and the first match wins.
     */
    override fun findMessageItem(message: ZoomMessage): MMMessageItem? = data.firstOrNull { it.messageId == message.messageID }

    override fun removeMessageByXmppId(sessionId: String, xmppId: String) {
        removeIf { it.sessionId == sessionId && it.messageXMPPId == xmppId }
    }

    override fun updateMessage(item: MMMessageItem, needReportRender: Boolean) {
        val index = data.indexOf(item)
        // The item is found by equals and its row is only rebound; the stored item is not swapped,
        // and an item not in the list is ignored.
        if (index >= 0) notifyItemChanged(index)
    }

    override fun refreshMessage(sessionId: String?, messageId: String?, needReportRender: Boolean) {
        if (sessionId == null || messageId == null) return
        val index = data.indexOfFirst { it.sessionId == sessionId && it.messageId == messageId }
        if (index < 0) return
        val fresh = getMessageItem(sessionId, messageId)
        if (fresh == null) {
            data.removeAt(index)
            notifyItemRemoved(index)
        } else {
            // The pin flag carries over because markTopPin is not run again here.
            fresh.isPinned = data[index].isPinned
            data[index] = fresh
            notifyItemChanged(index)
        }
    }

    override fun onDestroyGroups(groupIds: List<String>) {
        removeIf { it.sessionId in groupIds }
    }

    override fun blockUsers(jids: List<String>) {
        removeIf { it.fromJid in jids }
    }

    protected fun removeIf(predicate: (MMMessageItem) -> Boolean): Boolean {
        val removed = data.removeAll(predicate)
        // A predicate that matches nothing triggers no redraw, and the result tells callers
        // whether anything was removed.
        if (removed) notifyDataSetChanged()
        return removed
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder = RecyclerHolder(
        AbsMessageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindItem(holder: RecyclerHolder, position: Int, item: MMMessageItem) {
        (holder.itemView as AbsMessageView).setMessageItem(item, listener)
    }
}
