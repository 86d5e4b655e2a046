package us.zoom.zmsg.dataflow

/** A raw item of a keyed list, with the flags of what changed in it since it was last shown. */
abstract class DataItem<Key> {
    /**
     * Bit flags of changed parts; 0 means unchanged.
     */
    var dirty = 0L

    abstract fun getKey(): Key

    fun resetDirty() {
        dirty = 0L
    }
}
