package F6

/**
 * Stand-in for the download library's stored download (not served from Maven Central): its url (B),
 * the network type it waits for (K) and its id (z).
 */
class h_2(@JvmField val z: Int, @JvmField val B: String, @JvmField val K: E6.h_2) : E6.a

/** Stand-in for the download library's database of downloads: the pending ones in the given order. */
interface j {
    fun k(prioritySort: Any?): List<E6.a>
}
