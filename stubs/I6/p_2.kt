package I6

/** Stand-in for the download library's main listener: told of a download that waits for its network. */
interface p_2 {
    fun f(download: E6.a)
}
