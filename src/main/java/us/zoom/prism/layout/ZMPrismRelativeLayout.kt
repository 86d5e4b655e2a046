/*
 * Gives RelativeLayout the same additions as the linear variant: child LayoutParams that carry an
 * accessibilityOrder read from XML, background resources routed to a helper, and accessibility
 * node info passed to AccessibilityOrderHelper after the platform fills it. During inflation the
 * nested LayoutParams are built from attributes. Params set from code are converted by the
 * overload that matches their most specific type.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RelativeLayout
import us.zoom.prism.R
import us.zoom.proguard.AccessibilityOrderHelper
import us.zoom.proguard.AccessibilityOrderParams
import us.zoom.proguard.BackgroundHelper

open class ZMPrismRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Reads its attributes once during construction, from the same attrs and defStyleAttr the
     * layout received.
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
     * Does not call super; backgroundHelper alone handles the resource.
     */
    override fun setBackgroundResource(resid: Int) {
        backgroundHelper.setBackgroundResource(resid)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        // Overload resolution follows the smart cast. A ZMPrism LayoutParams keeps its
        // accessibilityOrder, a RelativeLayout one keeps its rules, a margin one keeps its
        // margins, and any other keeps only width and height.
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is RelativeLayout.LayoutParams -> LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Children added without params wrap their content in both directions.
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    class LayoutParams
        : RelativeLayout.LayoutParams, AccessibilityOrderParams {

        override var accessibilityOrder = 0

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ZMPrismRelativeLayout_Layout
            )
            // Stays 0 when the XML sets no prismAccessibilityOrder.
            accessibilityOrder = a.getInt(
                R.styleable.ZMPrismRelativeLayout_Layout_prismAccessibilityOrder,
                0
            )
            // The TypedArray must be recycled after reading.
            a.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: RelativeLayout.LayoutParams) : super(source)

        /** Copy constructor.  */
        constructor(source: LayoutParams) : super(source) {
            // The super copy only knows the RelativeLayout fields, so accessibilityOrder is
            // carried over here.
            accessibilityOrder = source.accessibilityOrder
        }

        companion object {
            /**
             * These match the ViewGroup.LayoutParams constants of the same names.
             */
            const val MATCH_PARENT = -1
            const val WRAP_CONTENT = -2
        }
    }
}
