/*
 * Hosts a bottom sheet behavior inside a CoordinatorLayout base class, which subclasses fill with
 * content and react to. The initializer builds the behavior hidden and registers a callback that
 * sends slide and state events through private handlers to the abstract hooks. The behavior is
 * only placed on the subclass's root view group in onFinishInflate, so that view and its layout
 * params must exist by then. The public methods set or read state and peek height, and release
 * detaches the callback and hides the sheet.
 */
package us.zoom.meeting.multitasking.controller.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.proguard.ZmLog

abstract class AbsMultitaskingBottomSheet @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Created once per instance, so peek height, skipCollapsed and state persist across every open
     * and close.
     */
    private val behavior: BottomSheetBehavior<ViewGroup>
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    init {
        behavior = ZmMultitaskingBottomSheetBehavior<ViewGroup>()
        // Collapsed height in pixels, so openBottomSheet shows 800 px of the sheet unless
        // setPeekHeight changes it.
        behavior.setPeekHeight(DEFAULT_PEEK_HEIGHT, true)
        // Must be true, or the STATE_HIDDEN requests here, in closeBottomSheet and in release
        // would not be accepted by the behavior.
        behavior.isHideable = true
        behavior.maxWidth = Int.MAX_VALUE
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        ZmLog.a("AbsMultitaskingBottomSheet", "init called")
        // Kept in a field so that release can remove this exact instance.
        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float): Unit {
                handleBottomSheetSlide(bottomSheet, slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int): Unit {
                handleBottomSheetStateChanged(bottomSheet, newState)
            }
        }

        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    fun closeBottomSheet() {
        ZmLog.a("AbsMultitaskingBottomSheet", "closeBottomSheet() called")
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    open fun expandBottomSheetToFullScreen() {
        ZmLog.a("AbsMultitaskingBottomSheet", "expandBottomSheetToFullScreen() called")
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showBottomSheet() {
        openBottomSheet()
    }

    fun isExpanded(): Boolean {
        return behavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    fun isCollapsed(): Boolean {
        return behavior.state == BottomSheetBehavior.STATE_COLLAPSED
    }

    fun getBottomSheetState(): Int {
        return behavior.state
    }

    fun getPeekHeight(): Int {
        return behavior.peekHeight
    }

    fun setPeekHeight(value: Int) {
        ZmLog.a("AbsMultitaskingBottomSheet", "setPeekHeight() called")
        behavior.peekHeight = value
    }

    fun isHidden(): Boolean {
        return behavior.state == BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Only the collapsed and expanded states count, so a half-expanded, dragging or settling sheet
     * is neither open nor hidden.
     */
    fun isOpen(): Boolean {
        return isCollapsed() || isExpanded()
    }

    open fun openBottomSheet() {
        ZmLog.a("AbsMultitaskingBottomSheet", "openBottomSheet() called")
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Once this runs, the hooks receive no more events, even if the sheet is opened again later.
     */
    open fun release() {
        ZmLog.a("AbsMultitaskingBottomSheet", "release() called")
        behavior.removeBottomSheetCallback(bottomSheetCallback)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Attaching after super means the inflated children exist when getBottomSheetRootViewGroup is
     * called.
     */
    public override fun onFinishInflate() {
        ZmLog.a("AbsMultitaskingBottomSheet", "onFinishInflate() called")
        super.onFinishInflate()
        attachBehavior()
    }

    /**
     * The returned view's layout params must be CoordinatorLayout.LayoutParams, or the cast in
     * attachBehavior throws ClassCastException.
     */
    abstract fun getBottomSheetRootViewGroup(): ViewGroup

    abstract fun onBottomSheetSlide(view: View, offset: Float): Unit

    abstract fun onBottomSheetStateChanged(view: View, newState: Int): Unit

    /**
     * For example, passing STATE_DRAGGING fails the check, so the behavior keeps its current state
     * and only the ZmLog.b call runs.
     */
    fun setBottomSheetState(state: Int) {
        if (isValidState(state)) {
            behavior.state = state
            ZmLog.a("AbsMultitaskingBottomSheet", "setBottomSheetState(state: Int) called, state = $state")
        } else {
            ZmLog.b(
                "AbsMultitaskingBottomSheet", 
                "setBottomSheetState(state: Int) called with invalid state: $state"
            )
        }
    }

    fun setSkipCollapsed(skipCollapsed: Boolean) {
        ZmLog.a(
            "AbsMultitaskingBottomSheet", 
            "setSkipCollapsed() called"
        )
        behavior.skipCollapsed = skipCollapsed
    }

    /**
     * Only the four settled states pass; the set is rebuilt on every call.
     */
    private fun isValidState(i: Int): Boolean {
        val validStates = setOf(
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HIDDEN,
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_HALF_EXPANDED
        )
        return validStates.contains(i)
    }

    private fun attachBehavior() {
        val rootViewGroup = getBottomSheetRootViewGroup()
        val layoutParams = rootViewGroup.getLayoutParams() as CoordinatorLayout.LayoutParams
        layoutParams.behavior = behavior
        // Setting the params back makes the view request a new layout, so the behavior takes
        // effect.
        rootViewGroup.setLayoutParams(layoutParams)
    }

    private fun handleBottomSheetStateChanged(view: View, i: Int) {
        ZmLog.a(
            "AbsMultitaskingBottomSheet", 
            "handleBottomSheetStateChanged() called, bottomSheet = " + view + ", newState = " + i
        )
        onBottomSheetStateChanged(view, i)
    }

    private fun handleBottomSheetSlide(view: View, f: Float) {
        ZmLog.a(
            "AbsMultitaskingBottomSheet", 
            "handleBottomSheetSlide() called, bottomSheet = " + view + ", slideOffset = " + f
        )
        onBottomSheetSlide(view, f)
    }

    companion object {
        private const val TAG = "AbsMultitaskingBottomSheet"
        private const val DEFAULT_PEEK_HEIGHT = 800
    }
}
