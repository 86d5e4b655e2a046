/*
 * Extends the Material slider so that styled attributes can set its colors, its value-label colors
 * and whether labels show decimals. Construction reads `prismShowDecimals` first, then installs
 * the label formatter, then applies the style. `applyStyle` returns early when the Prism
 * configuration disables custom styles, so the Material defaults then remain. Label colors come
 * from a label style: the colors are read from resources and written into the first internal label
 * via reflection. The formatter is an inner class, so it reads the current `showDecimals` each
 * time a label is drawn.
 */
package us.zoom.prism.slider

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.resources.TextAppearance
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.google.android.material.tooltip.TooltipDrawable
import android.util.Log
import kotlin.math.roundToInt
import us.zoom.prism.R
import us.zoom.proguard.ColorResolverFactory
import us.zoom.proguard.Logger
import us.zoom.proguard.PrismStyleConfig

class ZMPrismSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSliderStyle,
) : Slider(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "ZMPrismSlider"

        const val MODE_ZERO = 0
        const val MODE_ONE = 1
        const val MODE_TWO = 2
        const val MODE_THREE = 3
    }

    /**
     * Redraws only when the flag actually changes, so that visible labels are formatted again with
     * the new rule.
     */
    var showDecimals: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    init {
        val typeArray = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismSlider, defStyleAttr, 0
        )
        showDecimals = typeArray.getBoolean(
            R.styleable.ZMPrismSlider_prismShowDecimals, false
        )
        typeArray.recycle()

        // The formatter reads `showDecimals` at format time, so assigning the flag later still
        // takes effect without installing a new formatter.
        setLabelFormatter(DecimalLabelFormatter())
        applyStyle(attrs, defStyleAttr)
    }

    /**
     * Rejects an empty or inverted range by logging and returning, which leaves the old bounds and
     * value untouched.
     */
    fun setRange(from: Float, to: Float) {
        if (from >= to) {
            Logger.e(TAG, "to value must bigger than from value")
            return
        }
        valueFrom = from
        valueTo = to
        value = value.coerceIn(from, to)
    }

    private fun applyStyle(attrs: AttributeSet?, defStyleAttr: Int) {
        if (PrismStyleConfig.getInstance().isCustomStyleDisabled()) {
            return
        }
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismSlider,
            defStyleAttr,
            0
        )

        // Each color attribute below is applied only when the resolver returns a non-null list;
        // otherwise the slider keeps its current tint.
        ColorResolverFactory.getInstance().getColorStateList(
            context,
            typeArray,
            R.styleable.ZMPrismSlider_haloColor
        )?.let {
            haloTintList = it
        }
        ColorResolverFactory.getInstance().getColorStateList(
            context,
            typeArray,
            R.styleable.ZMPrismSlider_thumbColor
        )?.let {
            thumbTintList = it
        }
        ColorResolverFactory.getInstance().getColorStateList(
            context,
            typeArray,
            R.styleable.ZMPrismSlider_thumbStrokeColor
        )?.let {
            setThumbStrokeColor(it)
        }
        ColorResolverFactory.getInstance().getColorStateList(
            context,
            typeArray,
            R.styleable.ZMPrismSlider_trackColorActive
        )?.let {
            trackActiveTintList = it
        }
        ColorResolverFactory.getInstance().getColorStateList(
            context,
            typeArray,
            R.styleable.ZMPrismSlider_trackColorInactive
        )?.let {
            trackInactiveTintList = it
        }
        ColorResolverFactory.getInstance().getColorStateList(
            context,
            typeArray,
            R.styleable.ZMPrismSlider_tickColorActive
        )?.let {
            tickActiveTintList = it
        }
        ColorResolverFactory.getInstance().getColorStateList(
            context,
            typeArray,
            R.styleable.ZMPrismSlider_tickColorInactive
        )?.let {
            tickInactiveTintList = it
        }
        // A zero resource id means no label style was given, so label styling is skipped.
        val styleId = typeArray.getResourceId(R.styleable.ZMPrismSlider_labelStyle, 0)
        typeArray.recycle()

        if (styleId != 0) {
            applyLabelTextAppearance(styleId)
        }
    }

    @SuppressLint("ResourceType")
    private fun applyLabelTextAppearance(styleId: Int) {
        var textAppearanceStyle = 0
        var textColorId = 0
        var textBackgroundColorId = 0

        //label style
        var typeArray = context.obtainStyledAttributes(styleId, intArrayOf(android.R.attr.textAppearance))
        textAppearanceStyle = typeArray.getResourceId(0, 0)
        typeArray.recycle()

        //labelTextColor
        typeArray = context.obtainStyledAttributes(textAppearanceStyle, intArrayOf(android.R.attr.textColor))
        textColorId = typeArray.getResourceId(0, 0)
        typeArray.recycle()

        typeArray = context.obtainStyledAttributes(
            styleId,
            intArrayOf(android.R.attr.textColor, com.google.android.material.R.attr.backgroundTint)
        )
        // A text color set directly on the label style overrides the one inherited from its text
        // appearance.
        if (typeArray.hasValue(0)) {
            textColorId = typeArray.getResourceId(0, 0)
        }
        textBackgroundColorId = typeArray.getResourceId(1, 0)
        typeArray.recycle()

        // With neither a text color nor a background to apply, the reflective work below is
        // skipped.
        if (textColorId == 0 && textBackgroundColorId == 0) {
            return
        }

        //get slider labels
        try {
            // Reads the slider's private label list by reflection. Only the first label is styled,
            // and an empty list ends the method without changes.
            val clazz = Class.forName("com.google.android.material.slider.BaseSlider")
            val labelsField = clazz.getDeclaredField("labels")
            labelsField.isAccessible = true
            val labels = labelsField.get(this) as List<*>
            if (labels.isEmpty()) {
                return
            }
            val label = labels[0]
            if (textBackgroundColorId != 0) {
                val colorStateList = ColorResolverFactory.getInstance().getColorStateList(context, textBackgroundColorId)
                if (colorStateList != null) {
                    (label as MaterialShapeDrawable).fillColor = colorStateList
                }
            }
            if (textColorId != 0) {
                // The text color goes to the label's text appearance, which is fetched and updated
                // through looked-up methods.
                val `obj` = TooltipDrawable::class.java.getMethod("getTextAppearance")
                    .invoke(label)
                val method = TextAppearance::class.java.getMethod("setTextColor", ColorStateList::class.java)
                val textColor = ColorResolverFactory.getInstance().getColorStateList(context, textColorId)
                if (textColor != null)  {
                    method.invoke(`obj`, textColor)
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "apply theme failed, exception: ${Log.getStackTraceString(e)}")
        }
    }

    inner class DecimalLabelFormatter : LabelFormatter {
        override fun getFormattedValue(value: Float): String {
            return if (showDecimals) {
                // Whole numbers print without a fraction and other values with two places, so 3.0
                // shows "3" and 2.456 shows "2.46". The default locale decides the decimal
                // separator.
                val format = if (value.toInt().toFloat() == value) "%.0f" else "%.2f"
                format.format(value)
            } else {
                // Without decimals the value is rounded to the nearest integer, so 2.6 shows "3".
                value.roundToInt().toString()
            }
        }
    }
}
