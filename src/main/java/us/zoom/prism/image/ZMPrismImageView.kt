/*
 * Makes an image view that can work as a toggle: the checkable and checked flags feed its drawable
 * state, accessibility events and nodes, the state description and saved instance state. Checked
 * can only change while the view is checkable, so setChecked on a non-checkable view is ignored,
 * including during XML setup and state restore. An explicitly set state description overrides the
 * helper-derived one until it is reset with null. Background and image resources go through
 * helpers loaded from the same attributes.
 */
package us.zoom.prism.image

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import us.zoom.prism.R
import us.zoom.proguard.BackgroundHelper
import us.zoom.proguard.DrawableStateProvider
import us.zoom.proguard.ImageResourceHelper
import us.zoom.proguard.OnCheckedChangeListener
import us.zoom.proguard.StateDescriptionHelper
import us.zoom.proguard.StateDescriptionStrategy

open class ZMPrismImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private val backgroundHelper = BackgroundHelper(this)
    private val imageHelper = ImageResourceHelper(this)
    /**
     * Assigned in init, after both helpers have loaded their attributes.
     */
    private val stateDescriptionHelper: StateDescriptionHelper

    private var checkedChangeListener: OnCheckedChangeListener? = null
    private var checkable = false
    private var checked = false
    /**
     * Holds an explicitly set description; while it is non-null, updateStateDescription leaves the
     * platform description alone.
     */
    private var stateDescriptionText: CharSequence? = null

    init {
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
        imageHelper.loadAttributes(attrs, defStyleAttr)
        stateDescriptionHelper = StateDescriptionHelper(this, attrs, defStyleAttr, 0)

        // Checkable is applied before checked because setChecked ignores calls on a non-checkable
        // view; android:checked true with checkable false leaves the view unchecked.
        context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismImageView, defStyleAttr, 0
        ).apply {
            setCheckable(getBoolean(R.styleable.ZMPrismImageView_android_checkable, false))
            setChecked(getBoolean(R.styleable.ZMPrismImageView_android_checked, false))
        }.recycle()
    }

    /**
     * Only on API 30 and above, and only when no explicit description is stored; the text comes
     * from the helper for the current checked value.
     */
    private fun updateStateDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && stateDescriptionText == null) {
            super.setStateDescription(stateDescriptionHelper.getStateDescription(isChecked))
        }
    }

    /**
     * Checkable views set null, which the override below treats as clearing the explicit text and
     * recomputing. Non-checkable views set an empty, non-null text, which is stored and so blocks
     * later automatic updates.
     */
    private fun refreshStateDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            stateDescription = if (isCheckable()) null else ""
        }
    }

    fun isCheckable() = checkable

    override fun isChecked() = checked

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /**
     * The drawable state is refreshed only on a real change, but the description is refreshed on
     * every call.
     */
    fun setCheckable(value: Boolean) {
        if (checkable != value) {
            checkable = value
            refreshDrawableState()
        }
        refreshStateDescription()
    }

    /**
     * The listener fires and the drawable state refreshes only when the value actually changes;
     * the description is updated on every accepted call.
     */
    override fun setChecked(value: Boolean) {
        if (!isCheckable()) {
            return
        }
        if (checked != value) {
            checked = value
            checkedChangeListener?.onCheckedChanged(value)
            refreshDrawableState()
        }
        updateStateDescription()
    }

    override fun setImageResource(resId: Int) {
        imageHelper.setImageResource(resId)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.checkedChangeListener = listener
    }

    /**
     * Non-null text is stored and shown as given; null clears the stored override so the helper's
     * text is used again.
     */
    override fun setStateDescription(stateDescription: CharSequence?) {
        stateDescriptionText = stateDescription
        if (stateDescription == null) {
            updateStateDescription()
        } else {
            super.setStateDescription(stateDescription)
        }
    }

    /**
     * Refreshes so the new strategy takes effect immediately when the view is checkable.
     */
    fun setStateDescriptionStrategy(strategy: StateDescriptionStrategy) {
        stateDescriptionHelper.setStrategy(strategy)
        refreshStateDescription()
    }

    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * The checked set is merged only when checked, which can only be true while the view is
     * checkable; the merges write into the reserved slots.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots for the checkable and checked states.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (isCheckable()) {
            mergeDrawableStates(drawableState, DrawableStateProvider.checkableStateSet())
        }
        if (isChecked) {
            mergeDrawableStates(drawableState, DrawableStateProvider.checkedStateSet())
        }
        return drawableState
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isCheckable = checkable
        info.isChecked = isChecked
        info.isClickable = isClickable
    }

    /**
     * Foreign state goes straight to super. Our own state restores checked through setChecked, so
     * it only takes effect if the view is checkable at restore time.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        setChecked(state.isChecked)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // When super saves nothing, the checked flag is not saved either.
        val superState = super.onSaveInstanceState() ?: return null
        val savedState = SavedState(superState)
        savedState.isChecked = isChecked
        return savedState
    }

    /**
     * Writes the checked flag as the int 1 or 0 after the super state; the parcel constructor
     * reads it back in the same order.
     */
    class SavedState : androidx.customview.view.AbsSavedState {
        var isChecked: Boolean = false
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (isChecked) 1 else 0)
        }

        companion object {
            /**
             * Exposed as a static field so Parcelable lookup can find it; the ClassLoader variant
             * passes the loader on to the super state.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.ClassLoaderCreator<SavedState?> {
                override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(parcel, loader)
                }

                override fun createFromParcel(parcel: Parcel): SavedState? {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        constructor(parcel: Parcel) : this(parcel, null as ClassLoader?)
        constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            isChecked = parcel.readInt() == 1
        }

        constructor(superState: Parcelable) : super(superState) {}

    }
}
