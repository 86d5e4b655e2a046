/*
 * Provides a ConstraintLayout whose children carry an accessibility order, read from the
 * prismAccessibilityOrder attribute with a default of 0. When the layout's accessibility node info
 * is built, the order helper applies that ordering after the platform fills the node. Every
 * generateLayoutParams path returns this class's LayoutParams, so the order field is always
 * present. Background resources are routed through a helper that loads the layout's attributes at
 * construction.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import us.zoom.prism.R
import us.zoom.proguard.AccessibilityOrderHelper
import us.zoom.proguard.AccessibilityOrderParams
import us.zoom.proguard.BackgroundHelper

open class ZMPrismConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val backgroundHelper = BackgroundHelper(this)

    init {
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
    }

    /**
     * Used during inflation, so each child's XML attributes, including its accessibility order,
     * are read here.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Ordering is applied after super fills the node, so it works on fully initialised info.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        AccessibilityOrderHelper.applyAccessibilityOrder(this, info)
    }

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /**
     * Only this class's own params keep their accessibility order. ConstraintLayout params keep
     * their constraints but reset the order to 0, and any other params become plain ones with
     * order 0.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is ConstraintLayout.LayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    /**
     * Children added without params default to wrap_content in both directions.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    class LayoutParams : ConstraintLayout.LayoutParams, AccessibilityOrderParams {

        /**
         * 0 when the attribute is absent or when params are built from a foreign type.
         */
        override var accessibilityOrder = 0

        companion object {

            /**
             * Same values as the frame layout's constants, -1 and -2.
             */
            const val MATCH_PARENT = ZMPrismFrameLayout.LayoutParams.MATCH_PARENT

            const val WRAP_CONTENT = ZMPrismFrameLayout.LayoutParams.WRAP_CONTENT
        }

        /**
         * The attributes are read without a default style, and the typed array is recycled after
         * the single read.
         */
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val a = c.obtainStyledAttributes(
                attrs,
                R.styleable.ZMPrismConstraintLayout_Layout
            )
            accessibilityOrder = a.getInt(
                R.styleable.ZMPrismConstraintLayout_Layout_prismAccessibilityOrder, 0)
            a.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: ConstraintLayout.LayoutParams) : super(source)
        constructor(source: LayoutParams) : super(source) {
            accessibilityOrder = source.accessibilityOrder
        }
    }
}
