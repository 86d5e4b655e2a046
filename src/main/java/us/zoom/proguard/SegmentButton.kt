package us.zoom.proguard

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.RadioButton
import us.zoom.prism.button.ZMPrismButton

/**
 * One segment of the prism segmented buttons: a checkable prism button that shows its check icon
 * while checked, read as a radio button (single selection) or a check box (multi selection).
 */
class SegmentButton(context: Context) : ZMPrismButton(context, null, 0) {
    private var multiSelection = false

    var checkedIcon: Drawable? = null
        set(value) {
            field = value
            // Setting the icon while unchecked stores it but keeps it hidden until checked.
            icon = if (isChecked) value else null
        }

    init {
        isCheckable = true
        isAllCaps = false
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Reads isChecked back after super rather than the argument, so the icon matches the state
        // actually kept.
        icon = if (isChecked) checkedIcon else null
    }

    fun setIsMultiSelection(isMultiSelection: Boolean) {
        // Changes only how accessibility services read the segment, not how selection works here.
        multiSelection = isMultiSelection
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Read as a radio button for single selection, as a check box for multi selection.
        info.className = (if (multiSelection) CheckBox::class.java else RadioButton::class.java).name
    }
}
