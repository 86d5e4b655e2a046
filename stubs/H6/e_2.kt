package H6

/** Stand-in for the download library's file downloader (not served from Maven Central): whether it was interrupted (E). */
abstract class e_2 {
    @JvmField
    var E = false
}
