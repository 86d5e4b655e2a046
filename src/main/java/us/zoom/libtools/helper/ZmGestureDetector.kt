package us.zoom.libtools.helper

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gesture detector whose listener is set after construction; without one it handles no event.
 */
class ZmGestureDetector(private val context: Context) {
    private var detector: GestureDetector? = null

    fun setOnGestureListener(listener: GestureDetector.OnGestureListener) {
        // Each listener gets a new detector, so setting another one drops any gesture in progress.
        detector = GestureDetector(context, listener)
    }

    /**
     * Returns false, handling nothing, until a listener is set.
     */
    fun onTouchEvent(event: MotionEvent): Boolean = detector?.onTouchEvent(event) ?: false
}
