package N6

/** Stand-in for the download library's result callback (not served from Maven Central): told of an error. */
fun interface k_2 {
    fun c(error: E6.c_2)
}
