package lists

/**
 * Only a Collection gives its size without iterating; any other iterable gets the given default.
 */
object CollectionUtils {
    /** The size of a collection, or default for other iterables. */
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
