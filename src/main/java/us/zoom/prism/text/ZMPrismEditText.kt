package us.zoom.prism.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import us.zoom.proguard.FontWeightHelper

/** The text input of the prism kit. */
open class ZMPrismEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr), ZMPrismText {
    /**
     * Goes through FontWeightHelper, as ZMPrismTextView does, so both views apply weights alike.
     */
    override fun setFontWeight(weight: Int) {
        FontWeightHelper.setFontWeight(this, weight)
    }
}
