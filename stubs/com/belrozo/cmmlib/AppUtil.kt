/*
 * Stand-in for the meeting SDK's native common library's file helper (cmmlib): the native core cannot be
 * had, so the temporary file is made in Java.
 */
package com.belrozo.cmmlib

import java.io.File

/** Stand-in: makes temporary files for the chat's send chain. */
object AppUtil {
    /** A new empty file named [prefix]... with extension [ext] in [dir]; its path. */
    @JvmStatic
    fun createTempFile(prefix: String, dir: String, ext: String): String {
        val folder = File(dir).also { it.mkdirs() }
        return File.createTempFile(prefix, ".$ext", folder).absolutePath
    }
}
