/*
 * Extends LinearLayout so that each child's layout params can carry an accessibility order read
 * from XML. It also routes background resources and accessibility node setup through helpers.
 * During inflation, generateLayoutParams(AttributeSet) builds the nested LayoutParams. Params set
 * from code go through the LayoutParams overload, which keeps as much of the source as its type
 * allows. onInitializeAccessibilityNodeInfo lets the platform fill the node first and then passes
 * it to AccessibilityOrderHelper.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import us.zoom.prism.R
import us.zoom.proguard.AccessibilityOrderHelper
import us.zoom.proguard.AccessibilityOrderParams
import us.zoom.proguard.BackgroundHelper

open class ZMPrismLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Reads its attributes once, while the view is being constructed, from the same attrs and
     * defStyleAttr the layout was given.
     */
    private val backgroundHelper = BackgroundHelper(this)
        .apply {
            loadAttributes(attrs, defStyleAttr)
        }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityOrderHelper.applyAccessibilityOrder(this, info)
    }

    /**
     * Does not call super; the resource goes to backgroundHelper alone.
     */
    override fun setBackgroundResource(resid: Int) {
        backgroundHelper.setBackgroundResource(resid)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        // Each branch calls the constructor that matches the smart-cast type. A ZMPrism
        // LayoutParams keeps its accessibilityOrder, a LinearLayout one keeps weight and gravity,
        // a margin one keeps its margins, and anything else keeps only width and height.
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is LinearLayout.LayoutParams -> LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Horizontal gives WRAP_CONTENT for both sizes; vertical gives a MATCH_PARENT width and a
        // WRAP_CONTENT height, the same defaults LinearLayout uses.
        return when (orientation) {
            HORIZONTAL -> LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            else -> LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    class LayoutParams
        : LinearLayout.LayoutParams, AccessibilityOrderParams {

        override var accessibilityOrder = 0

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ZMPrismLinearLayout_Layout
            )
            // Stays 0 when the XML sets no prismAccessibilityOrder.
            accessibilityOrder = a.getInt(
                R.styleable.ZMPrismLinearLayout_Layout_prismAccessibilityOrder,
                0
            )
            // The TypedArray must be recycled once read and not used afterward.
            a.recycle()
        }

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: LinearLayout.LayoutParams) : super(source)

        /** Copy constructor. Clones the width, height, margin values, and gravity.  */
        constructor(source: LayoutParams) : super(source) {
            // The super copy only knows the LinearLayout fields, so accessibilityOrder has to be
            // copied here.
            accessibilityOrder = source.accessibilityOrder
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(width: Int, height: Int, weight: Float) : super(width, height, weight)

        companion object {
            // Same values as ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so
            // LayoutParams.MATCH_PARENT resolves here.
            const val MATCH_PARENT = -1
            const val WRAP_CONTENT = -2
        }
    }
}
