package us.zoom.proguard

import android.content.Context
import android.view.Gravity
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import us.zoom.prism.R

/** The label of one tab of the prism tab layout; checked while its tab is selected. */
class TabItemView(context: Context) : AppCompatTextView(context), Checkable {
    private var checked = false

    init {
        gravity = Gravity.CENTER
        // 12dp on every side: 36px at density 3.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setTextColor(ContextCompat.getColorStateList(context, R.color.zm_prism_segment_item_text_color))
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Selected state follows checked, so state lists keyed on either match.
        isSelected = checked
        refreshDrawableState()
    }

    override fun toggle() = setChecked(!checked)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the checked state merged below.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, DrawableStateProvider.checkedStateSet())
        return state
    }
}
