package us.zoom.libtools.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/** MIME types of files and content URIs, and media-type helpers of saved files. */
object ZmMimeTypeUtils {
    /** A content URI's display name and extension. */
    class FileInfo(val displayName: String, val ext: String?)

    class MimeType(val mimeType: String?)

    /** The display name and extension of the content at [uri], or null when the provider does not know it. */
    @JvmStatic
    fun getFileInfoFromUri(context: Context, uri: Uri): FileInfo? {
        /**
         * Uses the provider's display name first. When the query fails or returns no row, it falls
         * back to the URI's last path segment.
         */
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: return null
        /**
         * The provider's MIME type decides first, and the name's suffix is used only when the type
         * is missing or unknown. For example, "report.txt" served as application/pdf gives "pdf".
         */
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
            ?: name.substringAfterLast('.', "").ifEmpty { null }
        return FileInfo(name, ext)
    }

    /** The MIME type of a file by its extension, or null when it has no known one. */
    @JvmStatic
    fun getMimeTypeOfFile(path: String): MimeType? {
        // Only the last path segment is used, encoded so characters the URL parser rejects don't
        // empty the result. The fallback is the text after the last dot.
        val ext = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(path.substringAfterLast('/'))).ifEmpty { path.substringAfterLast('.', "") }
        // Lowercased, since the map holds lowercase extensions: "PHOTO.JPG" gives image/jpeg.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase())?.let { MimeType(it) }
    }

    /** Has the media scanner index the image [file], so it shows in the gallery. */
    /** Puts the text on the clipboard; false when there is no context or clipboard. */
    @JvmStatic
    fun copyText(context: Context?, text: String): Boolean {
        // No context, or a service that is not a clipboard, returns false and copies nothing.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager ?: return false
        // Replaces the current clip, with a null label.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text))
        return true
    }

    /**
     * Images get the same scan as any other file.
     */
    @JvmStatic
    fun scanImageFile(context: Context?, file: File) = scanFile(context, file)

    /** Has the media scanner index [file], so it shows in the gallery or download listings. */
    @JvmStatic
    fun scanFile(context: Context?, file: File) {
        if (context != null) {
            // Asynchronous. With no MIME type given, the scanner infers it from the file. There is
            // no completion callback.
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        }
    }
}
