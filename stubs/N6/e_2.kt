package N6

import J4.h_2

/**
 * Stand-in for the download library's downloader (not served from Maven Central): T() runs a
 * request and answers its response (code a, headers e) or null; r0() hands a response back once read.
 */
interface e_2 {
    fun T(request: h_2, monitor: a5.e_2): Response?

    fun r0(response: Response)

    class Response(@JvmField val a: Int, @JvmField val e: LinkedHashMap<String, List<String>>)
}
