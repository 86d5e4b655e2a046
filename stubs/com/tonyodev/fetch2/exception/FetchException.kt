package com.tonyodev.fetch2.exception

/** Stand-in for the download library's error (not served from Maven Central): its message and code. */
class FetchException(message: String, val code: Int) : RuntimeException(message)
