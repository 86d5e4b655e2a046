package us.zoom.proguard

/** Told of every change of a keyed list's raw items. */
interface DataListener<Key, Raw> {
    fun onAdd(data: Raw)

    fun onClear()

    fun onRemove(data: Raw)

    /**
     * sortChanged tells whether the item's place in the order may have moved.
     */
    fun onUpdate(data: Raw, sortChanged: Boolean)

    fun onRefresh(list: MutableList<Raw>)
}
