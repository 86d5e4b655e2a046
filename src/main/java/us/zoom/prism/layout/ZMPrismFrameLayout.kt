/*
 * Provides a FrameLayout whose children carry an accessibility order, read from the
 * prismAccessibilityOrder attribute with a default of 0. When node info is built, the order helper
 * applies that ordering after the platform fills the node. Every generateLayoutParams path returns
 * this class's LayoutParams, so the order field is always available. Background resources go
 * through a helper that loads the layout's attributes at construction.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import us.zoom.prism.R
import us.zoom.proguard.AccessibilityOrderHelper
import us.zoom.proguard.AccessibilityOrderParams
import us.zoom.proguard.BackgroundHelper

open class ZMPrismFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val backgroundHelper = BackgroundHelper(this)

    init {
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
    }

    /**
     * Used during inflation, so each child's accessibility order comes from its XML attributes
     * here.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Ordering runs after super has filled the node.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityOrderHelper.applyAccessibilityOrder(this, info)
    }

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /**
     * Each branch picks the most specific copy constructor. Own params keep their order,
     * FrameLayout params keep gravity and margins, and margin params keep margins; in every case
     * except the first, the order is 0.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is FrameLayout.LayoutParams -> LayoutParams(lp)
            is MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    /**
     * Unlike the constraint layout, default children fill the parent in both directions.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    class LayoutParams : FrameLayout.LayoutParams, AccessibilityOrderParams {

        override var accessibilityOrder = 0

        companion object {
            /**
             * -1 and -2 match the platform's match_parent and wrap_content values.
             */
            const val MATCH_PARENT = -1

            const val WRAP_CONTENT = -2
        }

        /**
         * Reads only the order attribute and recycles the typed array right after.
         */
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val a = c.obtainStyledAttributes(
                attrs,
                R.styleable.ZMPrismFrameLayout_Layout
            )
            accessibilityOrder = a.getInt(R.styleable.ZMPrismFrameLayout_Layout_prismAccessibilityOrder, 0)
            a.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)
        constructor(width: Int, height: Int, gravity: Int) : super(width, height, gravity)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: MarginLayoutParams) : super(source)
        constructor(source: FrameLayout.LayoutParams) : super(source)
        /**
         * Only this constructor copies the order; all the others leave it at 0.
         */
        constructor(source: LayoutParams) : super(source) {
            accessibilityOrder = source.accessibilityOrder
        }
    }
}
