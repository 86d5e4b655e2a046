package us.zoom.proguard

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Copies a file or a content URI's data to a path; false when it cannot. */
object FileCopyUtils {
    @JvmStatic
    fun copyFileFromUri(context: Context, uri: Uri, path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        return try {
            // A provider that gives no stream counts as a failure.
            val input = context.contentResolver.openInputStream(uri) ?: return false
            // This overwrites any file at path, and both streams close even when copying fails.
            input.use { inp -> FileOutputStream(path).use { inp.copyTo(it) } }
            true
        } catch (e: IOException) {
            ZmLog.e("FileCopyUtils", e.toString())
            false
        }
    }

    @JvmStatic
    fun copyFile(from: String, to: String?): Boolean {
        if (to.isNullOrEmpty()) return false
        return try {
            // true overwrites an existing target. A missing source throws NoSuchFileException, an
            // IOException, so the result is false.
            File(from).copyTo(File(to), true)
            true
        } catch (e: IOException) {
            ZmLog.e("FileCopyUtils", e.toString())
            false
        }
    }
}
