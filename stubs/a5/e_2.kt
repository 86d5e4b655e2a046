package a5

/** Stand-in for the download library's interrupt monitor (not served from Maven Central); kind picks it. */
class e_2(@JvmField val kind: Int)
