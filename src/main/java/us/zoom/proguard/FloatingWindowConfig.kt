package us.zoom.proguard

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager

/**
 * The window manager and the window parameters of a floating window: an overlay at the top left
 * that wraps its content and takes no key focus.
 */
class FloatingWindowConfig(private val context: Context) {
    fun getWindowManager(): WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * The overlay type needs the draw-over-other-apps permission, or adding the window fails.
     * Top-start gravity makes x and y offsets from the top left.
     */
    fun getWindowParams(): WindowManager.LayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }
}
