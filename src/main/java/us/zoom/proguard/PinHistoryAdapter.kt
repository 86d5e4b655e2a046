package us.zoom.proguard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.uicommon.widget.recyclerview.BaseRecyclerAdapter.RecyclerHolder
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.MMMessageItem

/**
 * A chat's pinned messages: the top pin first, then the newest message first, and while more may be
 * pinned, a last row that loads more (or says it is loading).
 */
class PinHistoryAdapter(context: Context?) : MessageListAdapter(context) {
    private companion object {
        const val TYPE_LOAD_MORE = 1
    }

    private var pinnedGuids: MutableSet<String> = HashSet()
    private var hasMore = true
    private var loading = false
    private var onLoadMoreClick: View.OnClickListener? = null

    /**
     * Top pin first, then newest server time; sortWith is stable, so ties keep their order.
     */
    override val order: Comparator<MMMessageItem> =
        compareByDescending<MMMessageItem> { it.messageXMPPId == topPinGuid }.thenByDescending { it.serverSideTime }

    fun setListener(listener: PinHistoryCallbacks?) {
        this.listener = listener
    }

    fun setSessionId(sessionId: String?) {
        listSessionId = sessionId
    }

    fun setOnLoadMoreClickListener(listener: View.OnClickListener?) {
        onLoadMoreClick = listener
    }

    /** The GUIDs pinned in the session, shared with the screen. */
    fun setPinnedGuids(guids: MutableSet<String>) {
        // Keeps the caller's set, not a copy, so later changes to it decide which messages
        // refreshMessage keeps.
        pinnedGuids = guids
    }

    fun addPinnedGuids(guids: Collection<String>) {
        pinnedGuids.addAll(guids)
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
        // Whole refresh, because the load-more row appears or disappears and shifts the count.
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        // The load-more row sits at index data.size and exists only while hasMore is true.
        if (hasMore) notifyItemChanged(data.size)
    }

    /** Puts the message pinned on top of the chat first, marked. */
    fun setTopPinMessage(info: IMProtos.PinMessageInfo?) {
        markTopPin(info)
        data.sortWith(order)
        notifyDataSetChanged()
    }

    /** Rereads the message: shown while it is pinned and the messenger holds it, dropped otherwise. */
    fun refreshMessage(guid: String) {
        val session = listSessionId ?: return
        val index = data.indexOfFirst { it.messageXMPPId == guid }
        // A guid no longer in pinnedGuids is not looked up and counts as gone.
        val fresh = if (guid in pinnedGuids) getMessageItem(session, guid) else null
        when {
            fresh == null && index >= 0 -> data.removeAt(index)
            // Not shown and not found: nothing changes, so there is no redraw.
            fresh == null -> return
            index >= 0 -> data[index] = fresh
            else -> data.add(fresh)
        }
        // isPinned here marks the top pin only, not every pinned message.
        fresh?.isPinned = guid == topPinGuid
        data.sortWith(order)
        notifyDataSetChanged()
    }

    /** Drops the message's row; true when it was shown. */
    fun removeMessage(guid: String?): Boolean = removeIf { it.messageXMPPId == guid }

    fun refreshAll() {
        // Copies the guids first, because refreshMessage removes rows from data while this loops.
        data.map { it.messageXMPPId }.forEach { guid -> guid?.let { refreshMessage(it) } }
    }

    fun refreshItemAt(position: Int) {
        if (position in data.indices) notifyItemChanged(position)
    }

    /** The row of the message sent at the server time, or -1. */
    fun findPositionByTime(svrTime: Long): Int = data.indexOfFirst { it.serverSideTime == svrTime }

    fun refreshVisibleItems() {
        notifyItemRangeChanged(0, data.size)
    }

    fun updateE2EMessageState(sessionId: String?, messageId: String?, e2eSessionState: Int) {
        if (sessionId == listSessionId && messageId != null) refreshMessage(messageId)
    }

    /** A link preview's image (of the row at [position]) has downloaded. */
    fun onPreviewImageDownloaded(position: Int, result: String?) {
        refreshItemAt(position)
    }

    override fun getItemCount(): Int = data.size + if (hasMore) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position == data.size) TYPE_LOAD_MORE else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder =
        if (viewType == TYPE_LOAD_MORE) RecyclerHolder(Button(parent.context)) else super.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // Only the load-more row holds a bare Button; message rows bind as usual.
        val button = holder.itemView as? Button ?: return super.onBindViewHolder(holder, position)
        button.setText(if (loading) R.string.zm_mm_pin_history_loading else R.string.zm_mm_pin_history_load_more)
        // Disabled while loading, so a second tap cannot start another load.
        button.isEnabled = !loading
        button.setOnClickListener(onLoadMoreClick)
    }
}
