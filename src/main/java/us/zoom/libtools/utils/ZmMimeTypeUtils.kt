package us.zoom.libtools.utils

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/** Media-type helpers of saved files. */
object ZmMimeTypeUtils {
    /** Has the media scanner index the image [file], so it shows in the gallery. */
    @JvmStatic
    fun scanImageFile(context: Context?, file: File) {
        if (context != null) {
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        }
    }
}
