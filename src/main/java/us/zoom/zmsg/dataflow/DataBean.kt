package us.zoom.zmsg.dataflow

/** What a list row shows for one raw item: the item, its sort key and the change flags not yet bound. */
abstract class DataBean<Key, Raw : DataItem<Key>>(data: Raw) {
    var data: Raw = data
        private set

    /**
     * Starts with the raw item's flags.
     */
    var dirtyFlags = data.dirty
        private set

    /**
     * 0 for every bean unless a subclass overrides it.
     */
    open val sortKey: Long
        get() = 0L

    /** Takes the newer item and its change flags. */
    fun updateData(raw: Raw) {
        data = raw
        // Flags accumulate until clearDirty: 0b01 then a raw 0b10 gives 0b11.
        dirtyFlags = dirtyFlags or raw.dirty
    }

    fun isDirty(): Boolean = dirtyFlags != 0L

    fun clearDirty() {
        dirtyFlags = 0L
    }

    open fun release() {}
}
