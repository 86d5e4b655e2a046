package us.zoom.proguard

import android.content.Context
import android.provider.Settings

/**
 * Whether the PiP window may be shown (the app may draw over other apps), the screen's shorter
 * side in pixels, which the window's size follows, and the screen's orientation.
 */
class PipUtils(private val context: Context) {
    /**
     * Reads the overlay permission on each call, so a grant in settings is seen at once.
     */
    fun isPipWindowAllowed(): Boolean = Settings.canDrawOverlays(context)

    fun getScreenSize(): Int {
        val metrics = context.resources.displayMetrics
        // The shorter side holds across rotation: 1080 x 2400 gives 1080 either way.
        return minOf(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * One of Configuration's ORIENTATION_ constants.
     */
    fun getScreenOrientation(): Int = context.resources.configuration.orientation
}
