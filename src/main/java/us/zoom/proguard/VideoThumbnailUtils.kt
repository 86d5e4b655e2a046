package us.zoom.proguard

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.FileOutputStream

/** Writes a JPEG preview of a video's first frame, scaled to fit the given size. */
object VideoThumbnailUtils {
    @JvmStatic
    fun createThumbnail(videoPath: String, thumbPath: String, maxWidth: Int, maxHeight: Int, quality: Int): Boolean {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath)
            val frame = retriever.frameAtTime ?: return false
            // The 1f cap keeps smaller frames from being enlarged. For example, 1920x1080 into a
            // 320x320 box scales by 1/6 to 320x180.
            val scale = minOf(maxWidth.toFloat() / frame.width, maxHeight.toFloat() / frame.height, 1f)
            // maxOf(1, ...) keeps each side at least one pixel, since createScaledBitmap rejects
            // zero sizes.
            val thumb = Bitmap.createScaledBitmap(frame, maxOf(1, (frame.width * scale).toInt()), maxOf(1, (frame.height * scale).toInt()), true)
            FileOutputStream(thumbPath).use { thumb.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        } catch (e: Exception) {
            ZmLog.e("VideoThumbnailUtils", e.toString())
            false
        } finally {
            retriever.release()
        }
    }
}
