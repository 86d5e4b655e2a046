package us.zoom.uicommon.widget.recyclerview

import android.content.Context

/**
 * An adapter that keeps its item list and tells the view of each change, unless notifying is off. Subclasses
 * bind an item with its holder and, for a partial change, with its payloads.
 */
abstract class RecyclerAdapter<T>(context: Context) : BaseRecyclerAdapter<T>(context) {
    private val items = ArrayList<T>()
    /**
     * While off, the list still changes but the view is not told, so the caller must refresh it
     * later.
     */
    private var notifyEnabled = true

    fun setNotifyEnabled(enabled: Boolean) {
        notifyEnabled = enabled
    }

    fun getDataCount(): Int = items.size

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    /** Adds [item] at the end, or refreshes it where it already is. */
    fun addItem(item: T) {
        // Found by equals: an equal item already present is refreshed, not added again, and the
        // stored one is kept.
        val index = items.indexOf(item)
        if (index >= 0) {
            if (notifyEnabled) notifyItemChanged(index)
            return
        }
        items.add(item)
        // The new item is last, at size - 1.
        if (notifyEnabled) notifyItemInserted(items.size - 1)
    }

    fun removeItem(item: T) {
        val index = items.indexOf(item)
        if (index < 0) return
        items.removeAt(index)
        // Uses the index from before the removal.
        if (notifyEnabled) notifyItemRemoved(index)
    }

    /** Rebinds [item] with [payload] as what changed. */
    fun updateItem(item: T, payload: Any?) {
        val index = items.indexOf(item)
        // An absent item is ignored. The payload reaches the payload bind.
        if (index >= 0 && notifyEnabled) notifyItemChanged(index, payload)
    }

    /** Shows [list] in place of the items, then runs [onCommitted]. */
    fun setItems(list: List<T>, onCommitted: Runnable?) {
        items.clear()
        items.addAll(list)
        // Refreshes the whole list, with no per-item animations.
        if (notifyEnabled) notifyDataSetChanged()
        // Runs at once after the swap, even while notifying is off.
        onCommitted?.run()
    }

    fun clearAll() {
        items.clear()
        if (notifyEnabled) notifyDataSetChanged()
    }

    abstract fun onBindViewHolder(holder: RecyclerHolder, position: Int, item: T)

    open fun onBindViewHolder(holder: RecyclerHolder, position: Int, item: T, payloads: List<Any>) {
        onBindViewHolder(holder, position, item)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // Unlike getItem, an out-of-range position throws here.
        onBindViewHolder(holder, position, items[position])
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position, items[position], payloads)
    }
}
