/*
 * A LinearLayout that serves as the content view of a Material BottomSheetBehavior sheet. It
 * inflates a drag handle and a toolbar, then reacts to the sheet's state changes once
 * attachBehavior has registered its callback. Each state change turns the back callback on or off
 * and sends an accessibility announcement. When expandedStyle is 1, it also animates from the drag
 * handle to the toolbar and flattens the top corners. The shape model read once from the
 * background is the shared state used to restore the rounded corners when the sheet leaves the
 * expanded state.
 */
package us.zoom.prism.bottomsheet

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar
import us.zoom.proguard.DefaultStateAnnouncement
import us.zoom.proguard.PrismBottomSheetBinding
import us.zoom.proguard.StateAnnouncement

class ZMPrismStandardBottomSheet @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Toolbar shown in place of the drag handle when the sheet is expanded in full-screen style.
     */
    val toolbar: ZMPrismFullScreenDialogToolbar

    /**
     * Drag to resize the bottomSheet
     */
    val dragHandleView: ZMPrismBottomSheetDragHandleView

    // 1 switches the expanded state to the full-screen style
    var expandedStyle: Int = 0

    /**
     * INVISIBLE rather than GONE keeps the handle's space in the layout, so hiding it does not
     * shift the toolbar or content.
     */
    var showDragHandleView: Boolean = true
        set(value) {
            field = value
            if (value) {
                dragHandleView.visibility = VISIBLE
            } else {
                dragHandleView.visibility = INVISIBLE
            }
        }

    /**
     * Stays null until attachBehavior is called, and every use goes through ?., so collapse and
     * back events before then do nothing.
     */
    private var behavior: BottomSheetBehavior<out View>? = null
    /**
     * One instance is created at construction and added to every behavior passed to
     * attachBehavior.
     */
    private val bottomSheetCallback: BottomSheetCallback = createBottomSheetCallback()

    /**
     * May be null, in which case announceStateChange sends nothing.
     */
    private val accessibilityManager: AccessibilityManager? = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    var stateAnnouncement: StateAnnouncement = DefaultStateAnnouncement(context)

    /**
     * Holds the background's original shape, with its rounded top corners, so they can be restored
     * after the full-screen animation flattens them.
     */
    private var shapeAppearanceModel: ShapeAppearanceModel? = null

    /**
     * Starts disabled and only forwards predictive back events to the behavior.
     * updateBackCallbackEnabled switches it on while the sheet is expanded or half expanded. It
     * only takes effect once the caller adds it to a back dispatcher.
     */
    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            behavior?.handleBackInvoked()
        }

        override fun handleOnBackProgressed(backEvent: BackEventCompat) {
            behavior?.updateBackProgress(backEvent)
        }

        override fun handleOnBackCancelled() {
            behavior?.cancelBackProgress()
        }

        override fun handleOnBackStarted(backEvent: BackEventCompat) {
            behavior?.startBackProgress(backEvent)
        }
    }

    init {
        orientation = VERTICAL
        // Passing this as the parent attaches the inflated children directly to this LinearLayout.
        val binding = PrismBottomSheetBinding.inflate(LayoutInflater.from(context), this)
        toolbar = binding.toolBar.apply {
            btnConfirm.visibility = View.GONE
        }

        dragHandleView = binding.dragHandleView.apply {
            // The property initializer does not run the setter, so the handle's first visibility
            // is set here from the default true.
            visibility = if (showDragHandleView) View.VISIBLE else View.INVISIBLE
        }

        // The background may be set after construction, so it is read on layout. The listener
        // stays registered, but readShapeAppearanceFromBackground keeps only the first model it
        // finds.
        viewTreeObserver.addOnGlobalLayoutListener {
            readShapeAppearanceFromBackground()
        }

        // Only this container is skipped by accessibility services; its children can still be
        // reached.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun <T : View> attachBehavior(behavior: BottomSheetBehavior<T>) {
        this.behavior = behavior
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    private fun createBottomSheetCallback(): BottomSheetCallback {
        return object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Back handling and the announcement run for every style; only the block below
                // depends on expandedStyle.
                updateBackCallbackEnabled(newState)
                announceStateChange(newState)
                if (expandedStyle == 1) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // Dragging is turned off while the sheet is full screen. Leaving the
                        // expanded state turns it back on.
                        behavior?.isDraggable = false
                        animateToolbarTransition()
                    } else {
                        behavior?.isDraggable = true
                        // Puts back the rounded corners that animateToolbarTransition flattened to
                        // zero.
                        shapeAppearanceModel?.let {
                            if (background is MaterialShapeDrawable)
                                (background as MaterialShapeDrawable).shapeAppearanceModel = it
                        }
                        if (showDragHandleView)
                            dragHandleView.visibility = VISIBLE
                        else
                            dragHandleView.visibility = INVISIBLE
                        toolbar.visibility = GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
    }

    /**
     * Dragging is turned back on first because the full-screen expanded state turns it off.
     */
    fun collapse() {
        behavior?.let {
            it.isDraggable = true
            it.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    private fun animateToolbarTransition() {
        val anim = ValueAnimator()
        // Captured before the animation changes the handle's height, so the end listener can
        // restore it.
        val dragHandleViewHeight = dragHandleView.measuredHeight
        // Set by the second listener's onAnimationStart. At fraction 0 it has no effect. For
        // example, a 48 px handle and a 120 px toolbar give 72, so at fraction 0.5 the handle is
        // 48 + 36 = 84 px tall.
        var heightDiff = 0f
        val bottomS = if (background is MaterialShapeDrawable) (background as MaterialShapeDrawable) else null
        val model = shapeAppearanceModel

        var topLeftCornerSize = 0f
        var topRightCornerSize = 0f

        if (model != null && bottomS != null){
            // Corner sizes are resolved against the current bounds, since the model may hold
            // relative sizes.
            topLeftCornerSize = model.topLeftCornerSize.getCornerSize(RectF(bottomS.bounds))
            topRightCornerSize = model.topRightCornerSize.getCornerSize(RectF(bottomS.bounds))
        }
        anim.apply {
            duration = 200
            setFloatValues(0f, 1f)
            addUpdateListener {
                if (bottomS != null && model != null) {
                    // Corners shrink linearly to zero. For example, a 16 px corner is 8 px at
                    // fraction 0.5.
                    val currentTopLeftCornerSize = topLeftCornerSize * (1 - it.animatedFraction)
                    val currentTopRightCornerSize = topRightCornerSize * (1 - it.animatedFraction)
                    bottomS.shapeAppearanceModel = model.toBuilder()
                        .setTopLeftCornerSize(currentTopLeftCornerSize)
                        .setTopRightCornerSize(currentTopRightCornerSize)
                        .build()
                }
                val layoutParams = dragHandleView.layoutParams
                layoutParams.height = (dragHandleViewHeight + heightDiff * it.animatedFraction).toInt()
                dragHandleView.layoutParams = layoutParams
                // The handle stays invisible while it grows, so it only reserves space up to the
                // toolbar's height before the toolbar appears.
                dragHandleView.visibility = INVISIBLE
            }
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The handle is then hidden, and its original height is restored so that
                    // showing it again later gives its normal size.
                    dragHandleView.visibility = GONE
                    toolbar.visibility = VISIBLE
                    val layoutParams = dragHandleView.layoutParams
                    layoutParams.height = dragHandleViewHeight
                    dragHandleView.layoutParams = layoutParams
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The toolbar is still GONE, so an unspecified measure is used to get its
                    // natural height.
                    toolbar.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                    heightDiff = (toolbar.measuredHeight - dragHandleViewHeight).toFloat()
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    private fun announceStateChange(state: Int) {
        val manager = accessibilityManager
        if (manager?.isEnabled == true) {
            // Only the four settled states get a text. Dragging, settling and other states return
            // before the event is sent.
            val accessibilityEvent =
                AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            when (state) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    accessibilityEvent.text.add(stateAnnouncement.collapsedDescription())
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    accessibilityEvent.text.add(stateAnnouncement.expandedDescription())
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    accessibilityEvent.text.add(stateAnnouncement.hiddenDescription())
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    accessibilityEvent.text.add(stateAnnouncement.halfExpandedDescription())
                }
                else -> return
            }
            manager.sendAccessibilityEvent(accessibilityEvent)
        }
    }

    private fun updateBackCallbackEnabled(state: Int) {
        when (state) {
            // Back is handled only while the sheet is open. Collapsed and hidden states leave back
            // presses to other handlers.
            BottomSheetBehavior.STATE_COLLAPSED -> backPressedCallback.isEnabled = false
            BottomSheetBehavior.STATE_EXPANDED -> backPressedCallback.isEnabled = true
            BottomSheetBehavior.STATE_HALF_EXPANDED -> backPressedCallback.isEnabled = true
            BottomSheetBehavior.STATE_HIDDEN -> backPressedCallback.isEnabled = false
            else -> {
                // Do nothing
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consume touches so they don't reach the views behind the sheet
        super.onTouchEvent(event)
        // Always returns true, whatever super returns, so the touch sequence stays with this view.
        return true
    }

    private fun readShapeAppearanceFromBackground() {
        // Once a model is stored, later layouts never replace it, even if the background changes.
        if (shapeAppearanceModel == null) {
            val bg = background
            if (bg is MaterialShapeDrawable)
                shapeAppearanceModel = bg.shapeAppearanceModel
        }
    }
}
