package J4

/**
 * Stand-in for the download library's url helper (not served from Maven Central): whether a url is
 * served by the library's file server on this device, which needs no network.
 */
object d_2 {
    @JvmStatic
    fun G(url: String): Boolean = url.startsWith("fetchlocal://")
}
