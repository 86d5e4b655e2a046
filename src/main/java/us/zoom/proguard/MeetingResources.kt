package us.zoom.proguard

import android.content.Context
import java.io.File

/** Copies a raw resource to a file of the app's files folder, where the native core reads it. */
object ResourceInstaller {
    /**
     * True when the file is there afterwards. A file already extracted is copied again only when it
     * has gone missing.
     */
    fun extractRawResource(ctx: Context, resId: Int, fileName: String, alreadyExtracted: Boolean): Boolean {
        val file = File(ctx.filesDir, fileName)
        // A file that is not marked extracted is written again even when it exists.
        if (alreadyExtracted && file.exists()) {
            return true
        }
        return try {
            // outputStream truncates an existing file. use closes both streams even when the copy
            // throws, and the false below is then returned.
            ctx.resources.openRawResource(resId).use { input -> file.outputStream().use { input.copyTo(it) } }
            true
        } catch (e: Exception) {
            ZmLog.error("ResourceInstaller", ExceptionMessageBuilder.build("extractRawResource failed, e=", e))
            false
        }
    }
}

object ExceptionMessageBuilder {
    /**
     * For example, the prefix "x, e=" and an IOException "boom" give "x, e=java.io.IOException:
     * boom". A null message prints as "null".
     */
    fun build(prefix: String, e: Throwable): String = prefix + e.javaClass.name + ": " + e.message
}
