/*
 * Bottom sheet dialog that wraps caller content in an inflated root layout holding a drag handle,
 * a toolbar and a content container, then sizes that root according to a layout mode. Each
 * setContentView overload places content in the container through setContentInternal, gives the
 * root to the base dialog and applies the layout mode; window insets and the height setters re-run
 * that sizing. Mode 0 uses the requested height, while mode 1 uses the screen height and swaps the
 * drag handle for the toolbar with an animation once the sheet expands. State changes are
 * announced to accessibility services with texts from a StateAnnouncement, and the sheet's
 * background drawable is captured after layout so a tint can be applied to it.
 */
package us.zoom.prism.bottomsheet

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import us.zoom.prism.R
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar
import com.google.android.material.internal.ContextUtils
import com.google.android.material.internal.ViewUtils
import us.zoom.proguard.DefaultStateAnnouncement
import us.zoom.proguard.StateAnnouncement
import us.zoom.proguard.ZMPrismBottomSheetBinding

open class ZMPrismBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0,
) : BottomSheetDialog(context, resolveThemeResource(context, themeResId)) {
    /**
     * May be null; announceState then sends nothing.
     */
    private val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    private var accessibilityStrings: StateAnnouncement = DefaultStateAnnouncement(context)
    companion object {
        const val WRAP_CONTENT_HEIGHT = -2
        const val MATCH_PARENT_HEIGHT = -1
        private const val ANIMATION_DURATION = 200L
        private val DEFAULT_THEME_ATTR = R.attr.ZMPrismBottomSheetDialogTheme
        private val DEFAULT_THEME_STYLE = R.style.ZMPrismBottomSheetDialog_Modal_EdgeToEdge

        // An explicit non-zero id wins; otherwise the theme attribute is resolved, and if the
        // theme does not define it the fixed style is used. For example, resId 0 with the
        // attribute unset gives DEFAULT_THEME_STYLE.
        private fun resolveThemeResource(context: Context, resId: Int): Int {
            if (resId != 0) return resId
            val outValue = TypedValue()
            return if (context.theme.resolveAttribute(DEFAULT_THEME_ATTR, outValue, true)) {
                outValue.resourceId
            } else {
                DEFAULT_THEME_STYLE
            }
        }
    }
    private val dragHandleView: ZMPrismBottomSheetDragHandleView
    private val toolbar: ZMPrismFullScreenDialogToolbar
    private val contentContainer: FrameLayout
    private var rootLayout: LinearLayout
    /**
     * 0 sizes the root by requestedHeight, 1 by the computed screen height; any other value leaves
     * the root's height untouched.
     */
    private var layoutMode = 0
    /**
     * Holds WRAP_CONTENT_HEIGHT (-2), MATCH_PARENT_HEIGHT (-1, replaced by the computed screen
     * height) or a pixel height.
     */
    private var requestedHeight = WRAP_CONTENT_HEIGHT
    /**
     * While true, every height application posts a peek height update.
     */
    private var peekHeightPending = false
    private var dragHandleVisible = true
    private var windowInsets: WindowInsetsCompat? = null
    private var backgroundDrawable: Drawable? = null
    private var backgroundTint: ColorStateList? = null

    /**
     * Captures the sheet's background drawable once. If the sheet view is not found yet, the
     * listener stays registered and tries again on the next layout; once a drawable is held, it
     * removes itself.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val drawable = backgroundDrawable
            if (drawable != null) {
                window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                return
            }
            val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            backgroundDrawable = sheet.background
            // A tint set before the drawable was captured is applied here.
            backgroundTint?.let { backgroundDrawable?.setTintList(it) }
            window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }

    init {
        val binding = ZMPrismBottomSheetBinding.inflate(layoutInflater)
        rootLayout = binding.root
        dragHandleView = binding.dragHandleView
        toolbar = binding.toolBar
        contentContainer = binding.container

        toolbar.btnClose.setOnClickListener { dismiss() }
        toolbar.btnConfirm.visibility = View.GONE

        // dragHandleVisible is still true at this point, so the handle starts visible.
        dragHandleView.visibility = if (dragHandleVisible) View.VISIBLE else View.INVISIBLE
        // Runs after the binding fields are set because the insets callback calls applyLayoutMode,
        // which reads rootLayout.
        setupWindowInsets()

        behavior.addBottomSheetCallback(createBottomSheetCallback())
        // Keeps the navigation bar transparent so the sheet can be drawn behind it.
        window?.navigationBarColor = Color.TRANSPARENT
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so a reattached dialog listens again.
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun setContentView(view: View) {
        // The base dialog receives the root layout, not the caller's view. The layout mode is
        // applied after super, because the root has no layout params until the sheet holds it, and
        // the height methods return early when the params are null.
        super.setContentView(setContentInternal(0, view, null))
        applyLayoutMode()
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(setContentInternal(layoutResId, null, null))
        applyLayoutMode()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(setContentInternal(0, view, params))
        applyLayoutMode()
    }

    /**
     * Sets the content view inside the bottom sheet container.
     *
     * The content is chosen as follows:
     * - If a non-null [contentView] is provided, it is added directly to the container using
     *   [params] when available, otherwise the container's internal default layout params are used.
     * - If [contentView] is `null` and [contentLayoutId] is non-zero, the layout is inflated
     *   from [contentLayoutId] and added to the container.
     * - If both [contentView] and [contentLayoutId] are invalid (`contentView == null` and
     *   `contentLayoutId == 0`), the container is cleared and no content is added.
     *
     * @param contentLayoutId Layout resource id to inflate as the content view, or `0` if a
     *   concrete [contentView] is used.
     * @param contentView Optional pre-created view to use as content.
     * @param params Optional layout parameters applied only to [contentView] when provided.
     * @return The root layout of the bottom sheet view hierarchy.
     */
    private fun setContentInternal(contentLayoutId: Int, contentView: View?, params: ViewGroup.LayoutParams?): View {
        // Clearing first makes each call replace the previous content rather than add to it.
        contentContainer.removeAllViews()
        // When both a view and a layout id are given, the view wins.
        val finalView = if (contentLayoutId != 0 && contentView == null) {
            // Passing the container with attachToRoot false gives the inflated view layout params
            // suited to the container without adding it yet.
            layoutInflater.inflate(contentLayoutId, contentContainer, false)
        } else {
            contentView
        }
        finalView?.let {
            if (params != null) {
                contentContainer.addView(it, params)
            } else {
                contentContainer.addView(it)
            }
        }
        return rootLayout
    }

    fun setAccessibilityStrings(strings: StateAnnouncement) {
        accessibilityStrings = strings
    }

    fun setLayoutMode(mode: Int) {
        // Setting the same mode again does nothing.
        if (layoutMode == mode) return
        layoutMode = mode
        applyLayoutMode()
    }

    fun setRequestedHeight(height: Int) {
        requestedHeight = height
        // Mode 0 sizes the sheet by the requested height
        if (layoutMode == 0) {
            // In mode 1 the value is only stored and takes effect the next time mode 0 is applied.
            applyHeight()
        }
    }

    fun setPeekHeightPending(pending: Boolean) {
        // Repeating the same value does nothing; setting false posts nothing.
        if (peekHeightPending == pending) return
        peekHeightPending = pending
        // Posted so the peek height reads the root height after the next layout pass.
        if (pending) rootLayout.post { applyPeekHeight() }
    }

    fun setDragHandleVisible(visible: Boolean) {
        dragHandleVisible = visible
        // INVISIBLE keeps the handle's space in the layout, unlike GONE.
        dragHandleView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun setupWindowInsets() {
        val decorView = window?.decorView ?: return
        // Each insets dispatch stores the latest insets and re-applies the layout mode, so
        // screen-height sizing picks up the new bottom inset. The insets are returned, so they
        // still reach child views.
        ViewUtils.doOnApplyWindowInsets(decorView) { view: View, insets: WindowInsetsCompat, _: ViewUtils.RelativePadding ->
            ViewCompat.onApplyWindowInsets(view, insets)
            windowInsets = insets
            applyLayoutMode()
            insets
        }
    }

    /**
     * Computes the screen height plus the stored bottom window inset.
     */
    private fun computeScreenHeight(): Int {
        // Without an activity behind the context, 0 is returned and used as the height.
        val activity = ContextUtils.getActivity(context) ?: return 0
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        var height = displayMetrics.heightPixels
        // The display height holds the status bar but not the navigation bar, so the bottom inset is
        // added and the sheet covers both bars. For example, 2000 plus 120 gives 2120.
        windowInsets?.let {
            height += it.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }

        return height
    }

    private fun applyLayoutMode() {
        // 0: height taken from the requested height, 1: full screen height
        when (layoutMode) {
            // Any other mode value leaves the height as it is.
            0 -> applyHeight()
            1 -> applyScreenHeight()
        }
    }

    private fun applyScreenHeight() {
        val params = rootLayout.layoutParams ?: return
        params.height = computeScreenHeight()
        rootLayout.layoutParams = params
    }

    private fun applyHeight() {
        val layoutParams = rootLayout.layoutParams ?: return
        // Only -1 is replaced by the screen height; -2 and pixel values are written to the params
        // as they are.
        layoutParams.height = if (requestedHeight == MATCH_PARENT_HEIGHT) {
            computeScreenHeight()
        } else {
            requestedHeight
        }
        rootLayout.layoutParams = layoutParams
        if (peekHeightPending) {
            // Each height change posts a new peek height update while peek height is pending.
            rootLayout.post { applyPeekHeight() }
        }
    }

    private fun applyPeekHeight() {
        // Reads the root's height when the posted call runs, so the peek height matches the last
        // completed layout.
        behavior.setPeekHeight(rootLayout.height)
    }

    fun getLayoutMode(): Int = layoutMode

    fun getDragHandleView(): ZMPrismBottomSheetDragHandleView = dragHandleView

    fun getToolbar(): ZMPrismFullScreenDialogToolbar = toolbar

    fun getContentContainer(): FrameLayout = contentContainer

    fun getRootLayout(): LinearLayout = rootLayout

    fun setRootLayout(layout: LinearLayout) {
        // Only the reference is swapped: sizing, the peek height and the root passed to
        // setContentView use the new layout, while the drag handle, toolbar and container fields
        // still point at the views inflated in init.
        rootLayout = layout
    }

    fun getRequestedHeight(): Int = requestedHeight

    fun isPeekHeightPending(): Boolean = peekHeightPending

    fun isDragHandleVisible(): Boolean = dragHandleVisible

    fun getAccessibilityStrings(): StateAnnouncement = accessibilityStrings

    fun setBackgroundTint(tint: ColorStateList?) {
        backgroundTint = tint
        // If no drawable has been captured yet, the tint is kept and applied by the layout
        // listener.
        backgroundDrawable?.setTintList(tint)
    }

    fun setBackgroundTintColor(color: Int) {
        setBackgroundTint(ColorStateList.valueOf(color))
    }

    fun collapseBottomSheet() {
        // Draggable is turned back on because mode 1 turns it off when the sheet expands.
        behavior.isDraggable = true
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun dismiss() {
        // The announcement goes first because announceState sends nothing once the dialog is no
        // longer showing. The sheet is collapsed afterward, so a later show starts collapsed and
        // draggable.
        announceState(BottomSheetBehavior.STATE_HIDDEN)
        super.dismiss()
        collapseBottomSheet()
    }

    private fun createBottomSheetCallback() = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Hidden is announced by dismiss instead, so it is skipped here.
            if (newState != BottomSheetBehavior.STATE_HIDDEN) {
                announceState(newState)
            }
            // Only the full screen mode swaps the drag handle for the toolbar
            if (layoutMode != 1) return

            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // Dragging stays off until collapseBottomSheet turns it back on.
                    behavior.isDraggable = false
                    animateDragHandleToToolbar()
                }
                else -> {
                    // Any other state restores the handle according to dragHandleVisible and hides
                    // the toolbar.
                    dragHandleView.visibility = if (dragHandleVisible) View.VISIBLE else View.INVISIBLE
                    toolbar.visibility = View.GONE
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    /**
     * Over 200 ms the still-invisible handle grows from its own height to the toolbar's height,
     * then is set GONE, the toolbar is shown and the handle's height is restored. For example, a
     * 48 px handle and a 112 px toolbar give heightDiff 64, so halfway through the handle is 80 px
     * tall.
     */
    private fun animateDragHandleToToolbar() {
        val dragHandleHeight = dragHandleView.measuredHeight
        var heightDiff = 0f

        ValueAnimator().apply {
            duration = ANIMATION_DURATION
            setFloatValues(0f, 1f)
            addUpdateListener { animator ->
                dragHandleView.layoutParams = dragHandleView.layoutParams.apply {
                    height = (dragHandleHeight + heightDiff * animator.animatedFraction).toInt()
                }
                dragHandleView.visibility = View.INVISIBLE
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Measuring with both specs at 0 (UNSPECIFIED) yields the toolbar's natural
                    // height even while it is GONE; heightDiff is set here, before the first
                    // update reads it.
                    toolbar.measure(0, 0)
                    heightDiff = (toolbar.measuredHeight - dragHandleHeight).toFloat()
                }

                override fun onAnimationEnd(animation: Animator) {
                    dragHandleView.visibility = View.GONE
                    toolbar.visibility = View.VISIBLE
                    dragHandleView.layoutParams = dragHandleView.layoutParams.apply {
                        height = dragHandleHeight
                    }
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            start()
        }
    }

    private fun announceState(state: Int) {
        val manager = accessibilityManager
        // Nothing is sent unless the dialog is showing and accessibility is enabled.
        if (!isShowing || manager == null || !manager.isEnabled) return
        val event = android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_ANNOUNCEMENT)
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> event.text.add(accessibilityStrings.expandedDescription())
            BottomSheetBehavior.STATE_COLLAPSED -> event.text.add(accessibilityStrings.collapsedDescription())
            BottomSheetBehavior.STATE_HIDDEN -> event.text.add(accessibilityStrings.hiddenDescription())
            BottomSheetBehavior.STATE_HALF_EXPANDED -> event.text.add(accessibilityStrings.halfExpandedDescription())
            else -> return
        }
        manager.sendAccessibilityEvent(event)
    }
}
