package E6

/** Stand-in for the download library's download (not served from Maven Central): the queue pass hands it on. */
interface a

/** Stand-in for the download library's errors: the one a failed enqueue reports. */
enum class c_2 { ENQUEUE_NOT_SUCCESSFUL }

/** Stand-in for the download library's network types a download may wait for. */
enum class h_2 { GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED }
