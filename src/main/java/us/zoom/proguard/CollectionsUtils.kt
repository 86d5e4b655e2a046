package us.zoom.proguard

/** Null-safe checks on collections. */
object CollectionsUtils {
    @JvmStatic
    fun isEmpty(c: Collection<*>?): Boolean = c.isNullOrEmpty()
}
