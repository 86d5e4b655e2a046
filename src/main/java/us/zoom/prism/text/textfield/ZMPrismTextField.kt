package us.zoom.prism.text.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import us.zoom.prism.text.ZMPrismEditText

/**
 * The prism text field: a label, the input box (text with leading, clear and state icons) and a
 * supporting text below it.
 */
class ZMPrismTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The label is hidden until a non-empty label text is set.
     */
    private val labelView = TextView(context).apply { isVisible = false }
    /**
     * Built with the field's own attrs and style, so attributes set on the field reach the input
     * box as well.
     */
    internal val inputBox = ZMPrismInputBox(context, attrs, defStyleAttr)
    private val supportingView = TextView(context).apply { isVisible = false }

    val editText: ZMPrismEditText get() = inputBox.editText

    var labelText: CharSequence?
        get() = labelView.text
        set(value) {
            labelView.text = value
            // Null or empty text hides the label entirely, so it takes no space.
            labelView.isVisible = !value.isNullOrEmpty()
        }

    var supportingText: CharSequence?
        get() = supportingView.text
        set(value) {
            supportingView.text = value
            // Null or empty text hides the supporting text, so it takes no space.
            supportingView.isVisible = !value.isNullOrEmpty()
        }

    /** 0: default (clear icon), 1: success, 2: error. */
    var fieldState: Int
        get() = inputBox.fieldState
        set(value) {
            // Stored only in the input box; this field keeps no copy of its own.
            inputBox.fieldState = value
        }

    init {
        orientation = VERTICAL
        inputBox.parent = this
        // The order of these calls fixes the vertical layout: label, then input box, then
        // supporting text.
        addView(labelView)
        // Only the input box spans the full width. The label and supporting text take the default
        // params.
        addView(inputBox, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(supportingView)
    }
}
