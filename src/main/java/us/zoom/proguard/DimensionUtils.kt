package us.zoom.proguard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** View helpers of the chat and phone screens. */
object DimensionUtils {
    /** Opens the URL in the browser; nothing happens when no app handles it. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a non-activity context needs NEW_TASK, or startActivity
        // throws.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Logged and swallowed, so a device with no browser does not crash the caller.
            ZmLog.w("DimensionUtils", "no app opens %s", url)
        }
    }

    /** [dp] in pixels (the phone tab banner's height cap). */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)
}
