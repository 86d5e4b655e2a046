package us.zoom.proguard

import java.io.File

/** File path helpers of the chat's file handling. */
object FileProviderAuthority {
    /** The folder that holds [path], or null when it has none. */
    @JvmStatic
    fun parentPath(path: String): String? = File(path).parent

    /** The last segment of a folder path. */
    @JvmStatic
    fun folderName(path: String?): String = if (path == null) "" else File(path).name

    /** Has the media scanner index [file], so it shows in download listings. */
    @JvmStatic
    fun scanFile(context: android.content.Context?, file: File) {
        if (context != null) {
            android.media.MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        }
    }
}
