package util

object StdlibUtils {
    /**
     * The list is fixed-size and immutable, so add or set throws UnsupportedOperationException.
     */
    @JvmStatic
    fun <T> listOf(item: T): List<T> = java.util.Collections.singletonList(item)
}
