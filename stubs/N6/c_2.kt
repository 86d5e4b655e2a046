package N6

/** Stand-in for the download library's file downloader types (not served from Maven Central). */
enum class c_2 { SEQUENTIAL, PARALLEL }
