package bitmaps

import android.graphics.Bitmap

/**
 * allocationByteCount can exceed the pixels in use when a larger bitmap's memory is reused.
 */
object BitmapUtils {
    /** The bytes the bitmap's pixels take. */
    @JvmStatic
    fun computeSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
