package us.zoom.proguard

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * Gestures on a floating window: a drag moves the window, a tap is handed to the click event.
 */
class FloatingWindowGestureHelper(
    private val context: Context,
    private val view: View,
    private val windowParams: WindowManager.LayoutParams,
    private val windowManager: WindowManager
) : GestureDetector.SimpleOnGestureListener() {
    interface ClickEvent {
        fun onClick(x: Float, y: Float)
    }

    private var clickEvent: ClickEvent? = null

    fun setClickEvent(clickEvent: ClickEvent?) {
        this.clickEvent = clickEvent
    }

    /**
     * Returning true claims the gesture; otherwise the detector reports no later scroll or tap.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        clickEvent?.onClick(e.rawX, e.rawY)
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // The distances are the previous position minus the current one, so subtracting moves the
        // window with the finger.
        windowParams.x -= distanceX.toInt()
        windowParams.y -= distanceY.toInt()
        // updateViewLayout throws for a view that is not added to the window manager.
        if (view.isAttachedToWindow) {
            windowManager.updateViewLayout(view, windowParams)
        }
        return true
    }
}
