package us.zoom.proguard

import java.io.File

/** A file, image or video attached to a message: its path (a file or content:// URI) and what the caller tagged it with. */
class SendFileItem(val path: String?, val tag: String? = null, val extra: String? = null) {
    var localFileInfo: LocalFileInfo? = null

    /**
     * The last path segment; null when path is null.
     */
    val fileName: String?
        get() = path?.let { File(it).name }

    val fileSize: Long
        get() = path?.let { File(it).length() } ?: 0L
}
