package us.zoom.proguard

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.belrozo.cmmlib.AppUtil

/** Compresses an image given by a content URI into a new file of the session's folder. */
object ImageCompressUtils {
    /** The new file's path, or null when the image cannot be read or written. */
    @JvmStatic
    fun compressImageFromUri(context: Context, uri: Uri, prefix: String, dir: String, maxSize: Int): String? {
        // An unreadable URI or undecodable data returns null before any file is created. The
        // stream is closed after decoding.
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        // Only image/png stays PNG; every other or unknown type becomes JPEG.
        val ext = if (context.contentResolver.getType(uri) == "image/png") "png" else "jpg"
        val path = AppUtil.createTempFile(prefix, dir, ext)
        return if (ImageUtils.writeImage(bitmap, path, maxSize)) path else null
    }
}
