package N6

/** Stand-in for the download library's interrupt monitor (not served from Maven Central): whether the download was interrupted. */
fun interface m_2 {
    fun j(): Boolean
}
