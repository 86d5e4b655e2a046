package us.zoom.proguard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.prism.navigationbar.ZMPrismNavigationBar

/**
 * One item of the prism navigation bar: icon, label and a badge. The bar's style picks a dot or a
 * number; the item's style picks a filled or an outlined badge. A count of 0 hides the badge.
 */
class BadgeView(context: Context) : LinearLayout(context) {
    private val iconView = ImageView(context)
    private val labelView = TextView(context).apply { gravity = Gravity.CENTER }
    /**
     * Hidden until a count above 0 arrives.
     */
    private val badgeView = TextView(context).apply { gravity = Gravity.CENTER; visibility = View.GONE }
    private val badgeBackground = BackgroundDrawableHelper()

    var text: CharSequence?
        get() = labelView.text
        set(value) { labelView.text = value }
    var icon: Drawable?
        get() = iconView.drawable
        set(value) { iconView.setImageDrawable(value) }
    var customBadgeDesc: BadgeDescription.Custom? = null
        set(value) { field = value; updateBadge() }
    var badgeStyle = ZMPrismNavigationBar.BADGE_STYLE_FILLED
        set(value) { field = value; updateBadge() }
    var parentBadgeStyle = ZMPrismNavigationBar.BADGE_STYLE_DOT
        set(value) { field = value; updateBadge() }
    var badgeCount = 0
        set(value) { field = value; updateBadge() }
    var maxBadgeCount = 99
        set(value) { field = value; updateBadge() }
    /**
     * The size is in pixels; 0 or below keeps the current size. Unlike the other setters, this
     * does not call updateBadge.
     */
    var badgeTextSize = 0f
        set(value) { field = value; if (value > 0) badgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value) }
    var badgeTextColor = 0
        set(value) { field = value; updateBadge() }
    var badgeFillColor = 0
        set(value) { field = value; updateBadge() }
    /**
     * isSelected plus refreshDrawableState let selector drawables and colours show the checked
     * state.
     */
    var checked = false
        set(value) { field = value; isSelected = value; refreshDrawableState() }

    /** The badge's text as shown: empty for a dot, the count, or "max+" above the maximum. */
    val badgeText: CharSequence get() = badgeView.text

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        isClickable = true
        val iconFrame = FrameLayout(context)
        // A 24 dp icon square, for example 72 px at density 3.
        val size = (24 * resources.displayMetrics.density).toInt()
        iconFrame.addView(iconView, FrameLayout.LayoutParams(size, size))
        iconFrame.addView(badgeView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        addView(iconFrame, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // A 100 dp radius, far beyond half the badge's height, rounds the badge into a pill or a
        // circle.
        badgeBackground.cornerRadius = 100f * resources.displayMetrics.density
        badgeView.background = badgeBackground
    }

    private fun updateBadge() {
        // Any count of 0 or below hides the badge, whatever the style.
        badgeView.visibility = if (badgeCount > 0) View.VISIBLE else View.GONE
        badgeView.text = when {
            // The dot style shows no number at any count; the minimum size below draws the dot.
            parentBadgeStyle == ZMPrismNavigationBar.BADGE_STYLE_DOT -> ""
            // For example, a count of 120 with a maximum of 99 shows "99+".
            badgeCount > maxBadgeCount -> "$maxBadgeCount+"
            else -> badgeCount.toString()
        }
        // The dot is at least 8 dp, for example 24 px at density 3.
        val dot = (8 * resources.displayMetrics.density).toInt()
        badgeView.minWidth = dot
        badgeView.minHeight = dot
        // Outline swaps the colours: the fill takes the text colour, while the stroke and text
        // take the fill colour. The stroke is a quarter of the dot, for example 6 px.
        if (badgeStyle == ZMPrismNavigationBar.BADGE_STYLE_OUTLINE) {
            badgeBackground.setFillColor(ColorStateList.valueOf(badgeTextColor))
            badgeBackground.setStroke(dot / 4, badgeFillColor)
            badgeView.setTextColor(badgeFillColor)
        } else {
            badgeBackground.setFillColor(ColorStateList.valueOf(badgeFillColor))
            // Width 0 removes a stroke left by an earlier outline style.
            badgeBackground.setStroke(0, badgeFillColor)
            badgeView.setTextColor(badgeTextColor)
        }
        // Null when no custom description is set.
        badgeView.contentDescription = customBadgeDesc?.description
    }
}
