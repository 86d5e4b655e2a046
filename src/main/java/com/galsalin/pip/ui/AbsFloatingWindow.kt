/*
 * Turns a FrameLayout into a floating window that is added directly to a WindowManager, and makes
 * it its own LifecycleOwner. initialize builds the window manager, the layout params and the
 * gesture objects. It must run before showWindow or hideWindow, because their lateinit fields
 * throw until it has run. Touch events go to the gesture detector, which reports to the gesture
 * helper, and the helper calls back onClick on this view. The lifecycle follows the view:
 * attaching gives STARTED, becoming visible gives RESUMED, becoming hidden or detaching gives
 * CREATED, and release gives DESTROYED.
 */
package com.galsalin.pip.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import us.zoom.libtools.helper.ZmGestureDetector
import us.zoom.proguard.FloatingWindowConfig
import us.zoom.proguard.FloatingWindowGestureHelper
import us.zoom.proguard.ZmLog

abstract class AbsFloatingWindow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), LifecycleOwner, FloatingWindowGestureHelper.ClickEvent {
    /**
     * Created on first use and stays INITIALIZED until the view is first attached.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    /**
     * Tracks whether this view is currently added to the window manager, so showWindow and
     * hideWindow add and remove it at most once each.
     */
    private var showing = false
    private lateinit var windowManager: WindowManager
    private lateinit var windowParams: WindowManager.LayoutParams
    /**
     * Nullable so that release can drop it; after that, onTouchEvent falls back to the FrameLayout
     * handling.
     */
    private var gestureDetector: ZmGestureDetector? = null
    private lateinit var gestureHelper: FloatingWindowGestureHelper

    open fun initialize() {
        ZmLog.log(TAG, "initialize() called")
        showing = false
        windowManager = FloatingWindowConfig(context).getWindowManager()
        windowParams = FloatingWindowConfig(context).getWindowParams()
        gestureDetector = ZmGestureDetector(context)
        // The helper receives the same layout params object that showWindow later passes to
        // addView.
        gestureHelper = FloatingWindowGestureHelper(context, this, windowParams, windowManager)
        gestureHelper.setClickEvent(this)
        gestureDetector?.setOnGestureListener(gestureHelper)
    }

    open fun release() {
        ZmLog.log(TAG, "release() called")
        showing = false
        gestureDetector = null
        // DESTROYED is final, so any coroutines scoped to this lifecycle end here.
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    fun showWindow() {
        ZmLog.log(TAG, "showWindow() called, isShowing=$showing")
        // Calling addView on a view that is already added throws, so a repeated call returns here
        // instead.
        if (showing) {
            return
        }
        windowManager.addView(this, windowParams)
        showing = true
    }

    fun hideWindow() {
        ZmLog.log(TAG, "hideWindow() called, isShowing=$showing")
        if (!showing) {
            return
        }
        // removeViewImmediate detaches synchronously, so onDetachedFromWindow has already set the
        // lifecycle to CREATED before showing is cleared.
        windowManager.removeViewImmediate(this)
        showing = false
    }

    fun isWindowShowing(): Boolean {
        ZmLog.log(TAG, "isWindowShowing() called, isShowing=$showing")
        return showing
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Steps through CREATED to STARTED on every attach, including a re-attach after a detach
        // left the lifecycle at CREATED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        ZmLog.log(TAG,
            "onAttachedToWindow() called, lifecycle currentState=${lifecycleRegistry.currentState}")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // CREATED is not final, so collectors scoped to this lifecycle resume when the window is
        // shown again.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        ZmLog.log(TAG,
            "onDetachedFromWindow() called, lifecycle currentState=${lifecycleRegistry.currentState}")
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                ZmLog.log(TAG,
                    "onWindowVisibilityChanged() called, visibility=$visibility, lifecycle currentState=${lifecycleRegistry.currentState}")
            }
            INVISIBLE, GONE -> {
                // Pausing and then stopping takes a RESUMED lifecycle down to CREATED, where it
                // waits for the next VISIBLE.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                ZmLog.log(TAG,
                    "onWindowVisibilityChanged() called, visibility=$visibility, lifecycle currentState=${lifecycleRegistry.currentState}")
            }
            else -> {
                // Do nothing.
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        ZmLog.log(TAG, "onLayout() called")
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        ZmLog.log(TAG, "onMeasure() called")
        // Keeps the parent's measure mode but swaps its size for 5000. Under AT_MOST, for example,
        // children may measure up to 5000 px even when the screen is 1080 px wide.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(MEASURE_SIZE_LIMIT, MeasureSpec.getMode(widthMeasureSpec)),
            MeasureSpec.makeMeasureSpec(MEASURE_SIZE_LIMIT, MeasureSpec.getMode(heightMeasureSpec))
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event, or a null result once release has cleared the detector, is passed to the
        // FrameLayout handling.
        return event?.let {
            gestureDetector?.onTouchEvent(it)
        } ?: super.onTouchEvent(event)
    }

    companion object {
        private const val MEASURE_SIZE_LIMIT = 5000
        private const val TAG = "AbsFloatingWindow"
    }
}
