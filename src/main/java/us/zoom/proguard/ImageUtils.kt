package us.zoom.proguard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File

/** Image file helpers of the chat's send chain. */
object ImageUtils {
    /** The MIME type read from the image's header, or null when it is no image. */
    @JvmStatic
    fun getImageMimeType(path: String): String? {
        // Reads only the header and allocates no pixels, so decodeFile returns null and the result
        // is in options.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return options.outMimeType
    }

    /** Writes [bitmap] to [to] (PNG for a .png path, else JPEG), lowering the JPEG quality until it fits [maxSize] bytes (0: no limit). */
    @JvmStatic
    fun writeImage(bitmap: Bitmap, to: String, maxSize: Int): Boolean {
        // The extension match ignores case, so ".PNG" also gives PNG.
        val png = to.endsWith(".png", true)
        var quality = 100
        var bytes: ByteArray
        // Example with maxSize 50000: JPEG is tried at quality 100, 90, … 10 until it fits. After
        // quality 10 the last encoding is written even if it is still too large. PNG is encoded
        // once, because quality is not used for it.
        do {
            val out = ByteArrayOutputStream()
            if (!bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, out)) return false
            bytes = out.toByteArray()
            quality -= 10
        } while (!png && maxSize > 0 && bytes.size > maxSize && quality > 0)
        // File.writeBytes throws on a write failure instead of returning false.
        File(to).writeBytes(bytes)
        return true
    }

    /** Re-encodes the image at [from] into [to] within [maxSize] bytes. */
    @JvmStatic
    fun compressImage(from: String, to: String, maxSize: Int): Boolean {
        val bitmap = BitmapFactory.decodeFile(from) ?: return false
        return writeImage(bitmap, to, maxSize)
    }
}
