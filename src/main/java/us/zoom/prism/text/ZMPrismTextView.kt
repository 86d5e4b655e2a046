package us.zoom.prism.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import us.zoom.proguard.FontWeightHelper

/** The text view of the prism kit. */
open class ZMPrismTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr), ZMPrismText {
    /**
     * Goes through FontWeightHelper, as ZMPrismEditText does, so both views apply weights alike.
     */
    override fun setFontWeight(weight: Int) {
        FontWeightHelper.setFontWeight(this, weight)
    }
}
