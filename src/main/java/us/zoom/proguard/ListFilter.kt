package us.zoom.proguard

/** Filters a list into a new one. */
object ListFilter {
    /**
     * Always a new ArrayList, so callers may change it without touching the input.
     */
    @JvmStatic
    fun <T> filter(list: List<T>, accept: (T) -> Boolean): MutableList<T> = list.filterTo(ArrayList(), accept)
}
