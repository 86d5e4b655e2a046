package us.zoom.proguard

/** Safe list access. */
object ListUtils {
    /** The element at [index], or null when the list is null or shorter. */
    @JvmStatic
    fun <T> pick(list: List<T>?, index: Int): T? = list?.getOrNull(index)
}
