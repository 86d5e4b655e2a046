package us.zoom.proguard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import us.zoom.prism.R

/** The shape background of prism controls: fill, stroke and corner radii. */
class BackgroundDrawableHelper() : GradientDrawable() {
    /**
     * 0 until the styled constructor sets it, so on a plain instance setStrokeColor draws no
     * stroke.
     */
    private var strokeWidth = 0

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : this() {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismBackground, defStyleAttr, defStyleRes)
        // The width must be read before the stroke colour, because setStrokeColor uses it.
        // Defaults to the stroke_xxs dimension.
        strokeWidth = a.getDimensionPixelSize(
            R.styleable.ZMPrismBackground_prismStrokeWidth, context.resources.getDimensionPixelSize(R.dimen.stroke_xxs)
        )
        setFillColor(ColorResolverFactory.getInstance().getColorStateList(context, a, R.styleable.ZMPrismBackground_prismBackgroundColor))
        setStrokeColor(ColorResolverFactory.getInstance().getColorStateList(context, a, R.styleable.ZMPrismBackground_prismStrokeColor))
        // Defaults to 0, square corners.
        cornerRadius = a.getDimension(R.styleable.ZMPrismBackground_prismCornerRadius, 0f)
        // The typed array must be recycled once read.
        a.recycle()
    }

    fun setFillColor(color: Int) = setColor(color)

    fun setFillColor(colors: ColorStateList?) = setColor(colors)

    fun setStrokeColor(colors: ColorStateList?) = setStroke(strokeWidth, colors)

    /** Radii of the four corners, in the order top-start, top-end, bottom-start, bottom-end. */
    fun setCornerRadii(topStart: Float, topEnd: Float, bottomStart: Float, bottomEnd: Float) {
        // GradientDrawable takes an x and y radius per corner, clockwise from top-left; start and
        // end map to left and right only in left-to-right layout. For example (4, 8, 0, 2) gives
        // [4,4,8,8,2,2,0,0].
        cornerRadii = floatArrayOf(topStart, topStart, topEnd, topEnd, bottomEnd, bottomEnd, bottomStart, bottomStart)
    }
}
