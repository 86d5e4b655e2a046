package us.zoom.proguard

/** Null-safe checks on collections. */
object CollectionsUtils {
    @JvmStatic
    fun isEmpty(items: Collection<*>?): Boolean = items.isNullOrEmpty()

    /**
     * A null collection contains nothing; a null item is looked up like any other.
     */
    @JvmStatic
    fun contains(items: Collection<*>?, item: Any?): Boolean = items != null && items.contains(item)
}
