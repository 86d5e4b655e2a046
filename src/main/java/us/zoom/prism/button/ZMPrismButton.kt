/*
 * Extends the AppCompat button with an optional checkable state, a helper-drawn background, and an
 * icon plus an optional decoration drawn beneath it as one compound drawable. Construction reads
 * attributes into backing fields. Then refreshIcon tints the drawables, applyIconBounds picks or
 * builds the single compoundDrawable and sets its bounds, and applyCompoundDrawables puts it into
 * the start, top or end slot that iconGravity selects. layoutIcon runs after layout, text changes,
 * alignment changes and some setters. It computes iconOffsetX and iconOffsetY so that
 * text-relative gravities place the icon next to the text, and feeds them back through
 * refreshIcon. The checked flag drives the drawable state, accessibility info, the state
 * description and the saved instance state.
 */
package us.zoom.prism.button

import androidx.customview.view.AbsSavedState as BaseSavedState
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable

import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatButton

import kotlin.math.ceil
import kotlin.math.max

import us.zoom.prism.R
import us.zoom.prism.text.ZMPrismText
import us.zoom.proguard.BackgroundDrawableHelper
import us.zoom.proguard.ColorResolverFactory
import us.zoom.proguard.DrawableStateProvider
import us.zoom.proguard.FontWeightHelper
import us.zoom.proguard.OnCheckedChangeListener
import us.zoom.proguard.StateDescriptionHelper
import us.zoom.proguard.StateDescriptionStrategy
import us.zoom.proguard.TextAppearanceHelper
import us.zoom.proguard.TextSizeHelper
import us.zoom.proguard.TintModeMapper

open class ZMPrismButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismButtonStyle,
) : AppCompatButton(
    context,
    attrs,
    defStyleAttr
), Checkable, ZMPrismText {


    companion object {
        /**
         * Denotes that the button should be aligned to the start of the text content and start of its
         * view boundary.
         */
        const val ICON_GRAVITY_START = 0

        /**
         * Denotes that the button should be aligned to the start of the text content, not of its view
         * boundary.
         */
        const val ICON_GRAVITY_TEXT_START = 1

        /**
         * Denotes that the button should be aligned to the end of the text content and end of its view
         * boundary.
         */
        const val ICON_GRAVITY_END = 2

        /**
         * Denotes that the button should be aligned to the end of the text content, not of its view
         * boundary.
         */
        const val ICON_GRAVITY_TEXT_END = 3

        /**
         * Denotes that the button should be aligned to the top of the button bounds
         */
        const val ICON_GRAVITY_TOP = 4

        /**
         * Denotes that the button should be aligned to the top of the text bounds
         */
        const val ICON_GRAVITY_TEXT_TOP = 5

        /**
         * Denotes that the button should be aligned to the center of the text
         */
        const val ICON_GRAVITY_TEXT_CENTER = 6
    }

    /**
     * Loaded from attributes first in init, and applied again on every setTextAppearance call.
     */
    private val textAppearanceHelper = TextAppearanceHelper(this)
    /**
     * Assigned in init; the background colour and corner-radius setters below all forward to it.
     */
    private val backgroundHelper: BackgroundDrawableHelper
    /**
     * Assigned in init before isCheckable is read from attributes, because that setter reaches
     * setStateDescription and, on API 30+, this helper.
     */
    private val stateDescriptionHelper: StateDescriptionHelper

    /**
     * Reads the backing flag; every write goes through setChecked, which ignores the value unless
     * the button is checkable.
     */
    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Changed only inside setChecked, so it stays false while isCheckable is false.
     */
    private var checked = false

    /**
     * Called only when the checked value actually changes, before the drawable state is refreshed.
     */
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * A change refreshes the drawable state so that onCreateDrawableState adds or drops the
     * checkable state set.
     */
    var isCheckable = false
        set(checkable) {
            if (field != checkable) {
                field = checkable
                refreshDrawableState()
            }
            // Runs on every assignment, equal or not, so the state description is reapplied each
            // time.
            updateCheckableStateDescription()
        }

    /**
     * Holds a description set from outside; while non-null, updateStateDescription leaves the
     * view's description alone, and null means fall back to the helper's generic checked or
     * unchecked text.
     */
    private var stateDescription: CharSequence? = null

    /**
     * Source retention only: it lets lint limit iconGravity to the seven companion constants and
     * adds nothing at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        ICON_GRAVITY_START,
        ICON_GRAVITY_TEXT_START,
        ICON_GRAVITY_END,
        ICON_GRAVITY_TEXT_END,
        ICON_GRAVITY_TOP,
        ICON_GRAVITY_TEXT_TOP,
        ICON_GRAVITY_TEXT_CENTER
    )
    annotation class IconGravity

    // Backing fields are written directly during construction and tinting, bypassing the setters.
    private var _icon: Drawable? = null
    /**
     * A positive value forces a square size in pixels; 0 keeps the drawable's intrinsic size.
     */
    private var _iconSize = 0
    private var _iconTint: ColorStateList? = null
    private var _iconTintMode: PorterDuff.Mode? = null
    /**
     * Drawn beneath the icon in a two-layer LayerDrawable when both are set, and drawn alone when
     * icon is null.
     */
    private var _iconDecoration: Drawable? = null
    private var _iconDecorationSize = 0
    private var _iconDecorationTint: ColorStateList? = null
    private var _iconDecorationTintMode: PorterDuff.Mode? = null
    /**
     * One of the IconGravity constants; it picks the compound slot and whether offsets follow the
     * text.
     */
    private var _iconGravity = 0
    /**
     * Mirrored into compoundDrawablePadding, and also subtracted from the free space in
     * layoutIcon's offset math.
     */
    private var _iconPadding = 0

    /**
     * The icon resource to be placed next to the text.
     *
     * @attr ref us.zoom.prism.R.styleable#ZMPrismButton_prismIcon
     */
    var icon: Drawable?
        get() = _icon
        set(value) {
            // A new drawable rebuilds and reslots the compound drawable, then recomputes offsets
            // from the last measured size; before the first layout, layoutIcon returns at once
            // because layout is still null.
            if (_icon != value) {
                _icon = value
                refreshIcon(true)
                layoutIcon(measuredWidth, measuredHeight)
            }
        }

    /**
     * Sets the dimensions of the icon resource to be placed next to the text.
     *
     * @attr ref us.zoom.prism.R.styleable#ZMPrismButton_prismIconSize
     */
    var iconSize: Int
        get() = _iconSize
        set(value) {
            // Only bounds and slots are rebuilt here; offsets are recomputed when onLayout next
            // calls layoutIcon.
            if (_iconSize != value) {
                _iconSize = value
                refreshIcon(true)
            }
        }

    /**
     * Sets the icon tint based on the given ColorStateList.
     *
     * @attr ref us.zoom.prism.R.styleable#ZMPrismButton_prismIconTint
     */
    var iconTint: ColorStateList?
        get() = _iconTint
        set(value) {
            if (_iconTint != value) {
                _iconTint = value
                // A tint change keeps the current slot, so refreshIcon(false) only retints and
                // resets bounds.
                refreshIcon(false)
            }
        }

    /**
     * Sets the icon tint mode.
     *
     * @attr ref us.zoom.prism.R.styleable#ZMPrismButton_prismIconTintMode
     */
    var iconTintMode: PorterDuff.Mode?
        get() = _iconTintMode
        set(value) {
            if (_iconTintMode != value) {
                _iconTintMode = value
                refreshIcon(false)
            }
        }

    /**
     * The icon decoration resource to be placed next to the text.
     *
     * @attr ref us.zoom.prism.R.styleable#ZMPrismButton_prismIconDecoration
     */
    var iconDecoration: Drawable?
        get() = _iconDecoration
        set(value) {
            // Same path as the icon setter, because adding or removing a decoration can change
            // compoundDrawable between a single drawable and a LayerDrawable.
            if (_iconDecoration != value) {
                _iconDecoration = value
                refreshIcon(true)
                layoutIcon(measuredWidth, measuredHeight)
            }
        }

    /**
     * Sets the dimensions of the icon decoration resource to be placed next to the text.
     *
     * @attr ref us.zoom.prism.R.styleable#ZMPrismButton_prismIconDecorationSize
     */
    var iconDecorationSize: Int
        get() = _iconDecorationSize
        set(value) {
            // A size change makes the cached LayerDrawable fail its size check in applyIconBounds,
            // so a new one is built.
            if (_iconDecorationSize != value) {
                _iconDecorationSize = value
                refreshIcon(true)
            }
        }

    /**
     * Sets the icon decoration tint based on the given ColorStateList.
     *
     * @attr ref us.zoom.prism.R.styleable#ZMPrismButton_prismIconDecorationTint
     */
    var iconDecorationTint: ColorStateList?
        get() = _iconDecorationTint
        set(value) {
            if (_iconDecorationTint != value) {
                _iconDecorationTint = value
                refreshIcon(false)
            }
        }

    /**
     * Sets the icon decoration tint mode.
     *
     * @attr ref us.zoom.prism.R.styleable#ZMPrismButton_prismIconDecorationTintMode
     */
    var iconDecorationTintMode: PorterDuff.Mode?
        get() = _iconDecorationTintMode
        set(value) {
            if (_iconDecorationTintMode != value) {
                _iconDecorationTintMode = value
                refreshIcon(false)
            }
        }

    /**
     * The gravity of the icon relative to the button bounds or text bounds.
     *
     * @attr ref us.zoom.prism.R.styleable#ZMPrismButton_prismIconGravity
     */
    @IconGravity
    var iconGravity: Int
        get() = _iconGravity
        set(value) {
            // Only layoutIcon runs here; the new slot is applied when layoutIcon reaches one of
            // its refreshIcon(false) calls, whose slot check reapplies the drawables.
            if (_iconGravity != value) {
                _iconGravity = value
                layoutIcon(measuredWidth, measuredHeight)
            }
        }

    /**
     * The padding between an icon and text content of the button.
     *
     * @attr ref us.zoom.prism.R.styleable#ZMPrismButton_prismIconPadding
     */
    var iconPadding: Int
        get() = _iconPadding
        set(value) {
            if (_iconPadding != value) {
                _iconPadding = value
                // TextView uses compoundDrawablePadding as the gap between a compound drawable and
                // the text.
                compoundDrawablePadding = value
            }
        }
    /**
     * The one drawable placed in a compound slot: the icon, the decoration, or a LayerDrawable of
     * both; null when neither is set. Only applyIconBounds assigns it.
     */
    private var compoundDrawable: Drawable? = null
    /**
     * Shifts applied to the drawable's bounds inside its slot; TextView draws a compound drawable
     * at its bounds after moving to the slot, so these move the icon toward the text.
     */
    private var iconOffsetX = 0
    private var iconOffsetY = 0

    /**
     * Helpers are built before any attribute is applied, because the isCheckable and isChecked
     * assignments below can already reach stateDescriptionHelper.
     */
    init {
        textAppearanceHelper.loadFromAttributes(attrs, defStyleAttr)
        backgroundHelper = BackgroundDrawableHelper(context, attrs, defStyleAttr, 0)
        stateDescriptionHelper = StateDescriptionHelper(this, attrs, defStyleAttr, 0)
        TextSizeHelper.applyBackground(this, backgroundHelper)
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismButton, defStyleAttr, 0
        )
        // Read before the checked flag, because setChecked drops the value unless the button is
        // already checkable.
        isCheckable = typedArray.getBoolean(R.styleable.ZMPrismButton_android_checkable, false)
        isChecked = typedArray.getBoolean(R.styleable.ZMPrismButton_android_checked, false)
        // Backing fields are written directly so that no per-property refresh runs; one
        // refreshIcon call at the end applies everything.
        _icon = typedArray.getDrawable(R.styleable.ZMPrismButton_prismIcon)
        _iconSize = typedArray.getDimensionPixelSize(R.styleable.ZMPrismButton_prismIconSize, 0)
        _iconTint = typedArray.getColorStateList(R.styleable.ZMPrismButton_prismIconTint)
        // Tint mode stays null unless the attribute is present; SRC_IN is the fallback passed to
        // the parser.
        if (typedArray.hasValue(R.styleable.ZMPrismButton_prismIconTintMode)) {
            _iconTintMode = TintModeMapper.parseTintMode(
                typedArray.getInt(R.styleable.ZMPrismButton_prismIconTintMode, -1),
                PorterDuff.Mode.SRC_IN
            )
        }
        _iconDecoration = typedArray.getDrawable(R.styleable.ZMPrismButton_prismIconDecoration)
        _iconDecorationSize = typedArray.getDimensionPixelSize(R.styleable.ZMPrismButton_prismIconDecorationSize, 0)
        _iconDecorationTint = typedArray.getColorStateList(R.styleable.ZMPrismButton_prismIconDecorationTint)
        if (typedArray.hasValue(R.styleable.ZMPrismButton_prismIconDecorationTintMode)) {
            _iconDecorationTintMode = TintModeMapper.parseTintMode(
                typedArray.getInt(R.styleable.ZMPrismButton_prismIconDecorationTintMode, -1),
                PorterDuff.Mode.SRC_IN
            )
        }

        // With no attribute, the icon sits in the start slot with no text-following offset.
        _iconGravity = typedArray.getInt(R.styleable.ZMPrismButton_prismIconGravity, ICON_GRAVITY_START)
        _iconPadding = typedArray.getDimensionPixelSize(R.styleable.ZMPrismButton_prismIconPadding, 0)
        typedArray.recycle()
        // Copied by hand because the backing-field write skipped the iconPadding setter.
        compoundDrawablePadding = iconPadding
        // true places any drawable into its slot; with no drawables, false still runs
        // applyIconBounds, which leaves compoundDrawable null.
        refreshIcon(icon != null || iconDecoration != null)
    }

    /**
     * Computes iconOffsetX and iconOffsetY from the given size, normally measuredWidth and
     * measuredHeight, so text-relative gravities sit next to the text instead of the view edge. It
     * returns early until a text layout exists or while no drawable is set.
     */
    private fun layoutIcon(viewWidth: Int, viewHeight: Int) {
        if (layout == null || compoundDrawable == null) {
            return
        }

        val iconWidth: Int
        val iconHeight: Int

        // A combined drawable already carries its layer sizes, so its intrinsic size is used;
        // single drawables honour a positive size override.
        if (compoundDrawable is LayerDrawable) {
            val layerDrawable = compoundDrawable as LayerDrawable
            iconWidth = layerDrawable.intrinsicWidth
            iconHeight = layerDrawable.intrinsicHeight
        } else if (compoundDrawable == icon) {
            iconWidth =
                if (iconSize > 0) iconSize else compoundDrawable!!.intrinsicWidth
            iconHeight =
                if (iconSize > 0) iconSize else compoundDrawable!!.intrinsicHeight
        } else if (compoundDrawable == iconDecoration) {
            iconWidth =
                if (iconDecorationSize > 0) iconDecorationSize else compoundDrawable!!.intrinsicWidth
            iconHeight =
                if (iconDecorationSize > 0) iconDecorationSize else compoundDrawable!!.intrinsicHeight
        } else {
            iconWidth = 0
            iconHeight = 0
        }

        if (isIconOnStart || isIconOnEnd) {
            iconOffsetY = 0
            val actualTextAlignment = actualTextAlignment
            // No shift is needed for edge gravities, or for a text gravity whose text already sits
            // at that edge; for example, TEXT_START with start-aligned text.
            if (iconGravity == ICON_GRAVITY_START
                || iconGravity == ICON_GRAVITY_END
                || (iconGravity == ICON_GRAVITY_TEXT_START
                        && actualTextAlignment == Layout.Alignment.ALIGN_NORMAL)
                || (iconGravity == ICON_GRAVITY_TEXT_END
                        && actualTextAlignment == Layout.Alignment.ALIGN_OPPOSITE)
            ) {
                iconOffsetX = 0
                refreshIcon(false)
                return
            }

            var totalContentWidth = viewWidth - textLayoutWidth - iconWidth - iconPadding
            totalContentWidth -= paddingStart + paddingEnd
            var newIconOffsetX: Int
            // Centred text leaves half the space on each side, so 136 becomes 68; with opposite
            // alignment the whole 136 is used.
            newIconOffsetX = if (actualTextAlignment == Layout.Alignment.ALIGN_CENTER) {
                totalContentWidth / 2
            } else {
                totalContentWidth
            }
            // The offset is negated when exactly one of RTL layout and TEXT_END holds: LTR
            // TEXT_START keeps +68, while LTR TEXT_END or RTL TEXT_START gives -68.
            newIconOffsetX =
                if (TextSizeHelper.isLayoutRtl(this) != (iconGravity == ICON_GRAVITY_TEXT_END)) {
                    -newIconOffsetX
                } else {
                    newIconOffsetX
                }
            // refreshIcon runs only when the offset moves, so repeated layout passes with the same
            // result do not touch the drawables.
            if (iconOffsetX != newIconOffsetX) {
                iconOffsetX = newIconOffsetX
                refreshIcon(false)
            }
        } else if (isIconOnTop) {
            iconOffsetX = 0
            // TOP keeps the icon at the top of the button, so no vertical shift is computed.
            if (iconGravity == ICON_GRAVITY_TOP) {
                iconOffsetY = 0
                refreshIcon(false)
                return
            }
            // Height 120, text 20, icon 24, padding 8 and vertical paddings 10+10 leave 48, so the
            // offset is 24.
            var totalContentHeight = viewHeight - textHeight - iconHeight - iconPadding
            totalContentHeight -= paddingTop + paddingBottom
            val newIconOffsetY = totalContentHeight / 2
            // Clamped at 0 so that a crowded button never pushes the icon above its slot.
            if (iconOffsetY != max(newIconOffsetY, 0)) {
                iconOffsetY = max(newIconOffsetY, 0)
                refreshIcon(false)
            }
        } else if (isIconCentered) {
            // Centres the icon across the full width, measured from the start padding: (300 - 24)
            // / 2 - 16 = 122.
            iconOffsetX = (viewWidth - iconWidth) / 2 - paddingStart
            refreshIcon(false)
        }
    }

    private val isIconCentered: Boolean
        get() = iconGravity == ICON_GRAVITY_TEXT_CENTER

    private val isIconOnEnd: Boolean
        get() = iconGravity == ICON_GRAVITY_END || iconGravity == ICON_GRAVITY_TEXT_END

    private val isIconOnStart: Boolean
        get() = iconGravity == ICON_GRAVITY_START || iconGravity == ICON_GRAVITY_TEXT_START

    private val isIconOnTop: Boolean
        get() = iconGravity == ICON_GRAVITY_TOP || iconGravity == ICON_GRAVITY_TEXT_TOP

    /**
     * Puts compoundDrawable into one relative slot and clears the other three; the centred gravity
     * uses the start slot and relies on iconOffsetX to move it. An unknown gravity leaves the
     * slots untouched.
     */
    private fun applyCompoundDrawables() {
        if (isIconOnStart) {
            setCompoundDrawablesRelative(compoundDrawable, null, null, null)
            return
        }
        if (isIconOnEnd) {
            setCompoundDrawablesRelative(null, null, compoundDrawable, null)
            return
        }
        if (isIconOnTop) {
            setCompoundDrawablesRelative(null, compoundDrawable, null, null)
            return
        }
        if (isIconCentered) {
            setCompoundDrawablesRelative(compoundDrawable, null, null, null)
        }
    }

    /**
     * Maps the view's textAlignment to a Layout alignment for the offset math; INHERIT and unknown
     * values count as start-aligned.
     */
    private val actualTextAlignment: Layout.Alignment
        get() {
            when (textAlignment) {
                TEXT_ALIGNMENT_INHERIT, TEXT_ALIGNMENT_TEXT_START, TEXT_ALIGNMENT_VIEW_START -> return Layout.Alignment.ALIGN_NORMAL
                TEXT_ALIGNMENT_TEXT_END, TEXT_ALIGNMENT_VIEW_END -> return Layout.Alignment.ALIGN_OPPOSITE
                TEXT_ALIGNMENT_CENTER -> return Layout.Alignment.ALIGN_CENTER
                TEXT_ALIGNMENT_GRAVITY -> return gravityTextAlignment
            }
            return Layout.Alignment.ALIGN_NORMAL
        }

    /**
     * The relative mask keeps the START and END bits, so both the relative and the absolute
     * horizontal gravities are matched; anything else, such as FILL_HORIZONTAL, falls back to
     * start.
     */
    private val gravityTextAlignment: Layout.Alignment
        get() {
            when (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                Gravity.START, Gravity.LEFT -> return Layout.Alignment.ALIGN_NORMAL
                Gravity.END, Gravity.RIGHT -> return Layout.Alignment.ALIGN_OPPOSITE
                Gravity.CENTER_HORIZONTAL -> return Layout.Alignment.ALIGN_CENTER
            }
            return Layout.Alignment.ALIGN_NORMAL
        }

    /**
     * Multi-line text uses the full layout height. A single line uses the tighter glyph bounds of
     * the transformed text, capped at the layout height, so the icon sits against the visible
     * text.
     */
    private val textHeight: Int
        get() {
            if (lineCount > 1) {
                return layout.height
            }
            val textPaint: Paint = paint
            // The transformation is applied first so that measured glyphs match what is drawn, for
            // example masked characters.
            var text: String = text.toString()
            if (transformationMethod != null) {
                text = transformationMethod.getTransformation(text, this).toString()
            }
            val textBounds = Rect()
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            val textHeight = textBounds.height()
            val layoutHeight: Int = layout.height
            return if (textHeight > layoutHeight) {
                layoutHeight
            } else textHeight
        }

    /**
     * Width of the widest laid-out line, rounded up; with no lines it is 0.
     */
    private val textLayoutWidth: Int
        get() {
            var width = 0f
            val numLines = lineCount
            for (i in 0 until numLines) {
                val lineWidth: Float = layout.getLineWidth(i)
                if (width < lineWidth) {
                    width = lineWidth
                }
            }
            return ceil(width.toDouble()).toInt()
        }

    /**
     * On API 30+, writes the helper's generic checked or unchecked text through super, which skips
     * the override so the stateDescription field stays null; a description set from outside takes
     * precedence.
     */
    private fun updateStateDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (stateDescription == null)
                super.setStateDescription(stateDescriptionHelper.getStateDescription(isChecked))
        }
    }

    /**
     * null makes setStateDescription fall back to the helper's checked text. The empty string is
     * stored as an explicit description, so updateStateDescription stops replacing it while the
     * button is not checkable.
     */
    private fun updateCheckableStateDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setStateDescription(if (isCheckable) null else "")
        }
    }

    /**
     * Asks super for two extra slots, room for the checkable and checked states merged below.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (isCheckable) {
            mergeDrawableStates(drawableState, DrawableStateProvider.checkableStateSet())
        }
        if (isChecked) {
            mergeDrawableStates(drawableState, DrawableStateProvider.checkedStateSet())
        }
        return drawableState
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = isChecked
    }

    /**
     * Reports the checkable flag and the checked flag to accessibility services along with
     * clickability.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isCheckable = isCheckable
        info.isChecked = isChecked
        info.isClickable = isClickable
    }

    /**
     * layoutIcon runs after super so that the text layout and measured size are current.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        layoutIcon(measuredWidth, measuredHeight)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States not saved by this class go straight to super.
        if (state !is InstanceState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Goes through setChecked, so the restored value only applies if the button is checkable
        // by then.
        isChecked = state.checked
    }

    /**
     * When super saves nothing, the checked flag is not saved either.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        if (superState == null) {
            return null
        }
        return InstanceState(superState).apply {
            checked = isChecked()
        }
    }

    /**
     * Forwards to the background helper rather than replacing the background drawable.
     */
    fun setBackgroundColor(colors: ColorStateList?) {
        backgroundHelper.setFillColor(colors)
    }

    /**
     * A single colour is wrapped as a ColorStateList so both overloads share the helper's fill
     * path.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundHelper.setFillColor(ColorStateList.valueOf(color))
    }

    /**
     * The radius is stored on the background helper, not on the view itself.
     */
    fun setCornerRadius(cornerRadius: Float) {
        backgroundHelper.setCornerRadius(cornerRadius)
    }

    fun setCornerRadii(topStart: Float, topEnd: Float, bottomStart: Float, bottomEnd: Float) {
        backgroundHelper.setCornerRadii(topStart, topEnd, bottomStart, bottomEnd)
    }

    /**
     * New text changes the line widths and height, so offsets are recomputed.
     */
    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        layoutIcon(measuredWidth, measuredHeight)
    }

    /**
     * Ignored while not checkable. When checkable, the description is updated even if the value
     * did not change.
     */
    override fun setChecked(checked: Boolean) {
        if (isCheckable) {
            if (this.checked != checked) {
                this.checked = checked
                // The listener runs before the drawable state refresh, so it sees the new value
                // before the visuals change.
                onCheckedChangeListener?.onCheckedChanged(checked)
                refreshDrawableState()
            }
            updateStateDescription()
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun setFontWeight(fontWeight: Int) {
        FontWeightHelper.setFontWeight(this, fontWeight)
    }

    /**
     * A convenience method to set the icon from an icon resource.
     *
     * @param iconResourceId The icon resource ID to set as the button icon.
     * @see .setIcon
     * @see .getIcon
     */
    fun setIconResource(iconResourceId: Int) {
        // Routed through the icon setter, so the drawable is tinted, slotted and laid out like any
        // other icon.
        icon = ColorResolverFactory.getInstance().getDrawable(context, iconResourceId)
    }

    /**
     * Remembers the value so that null restores the helper's generic text, while any other value,
     * even an empty one, is shown as is.
     */
    override fun setStateDescription(stateDescription: CharSequence?) {
        this.stateDescription = stateDescription
        if (stateDescription == null) {
            updateStateDescription()
        } else {
            super.setStateDescription(stateDescription)
        }
    }

    /**
     * Sets the strategy used to determine the generic state descriptions for this button.
     */
    fun setStateDescriptionStrategy(strategy: StateDescriptionStrategy) {
        // Reapplies the description right away so that the new strategy's text shows without
        // waiting for a state change.
        stateDescriptionHelper.setStrategy(strategy)
        updateCheckableStateDescription()
    }

    /**
     * Alignment decides whether text-relative gravities need an offset, so layout is redone at
     * once.
     */
    override fun setTextAlignment(textAlignment: Int) {
        super.setTextAlignment(textAlignment)
        layoutIcon(measuredWidth, measuredHeight)
    }

    /**
     * Super applies the platform attributes, then the helper applies its own from the same style.
     */
    override fun setTextAppearance(textAppearanceResId: Int) {
        super.setTextAppearance(textAppearanceResId)
        textAppearanceHelper.applyTextAppearance(textAppearanceResId)
    }

    /**
     * Goes through setChecked, so it does nothing on a button that is not checkable.
     */
    override fun toggle() {
        isChecked = !checked
    }

    /**
     * Retints both drawables, rebuilds compoundDrawable and its bounds, then either forces the
     * slots to be set (true) or sets them only when the current slot does not hold
     * compoundDrawable (false).
     */
    private fun refreshIcon(applyIconLayoutChange: Boolean) {
        icon?.let {
            // mutate gives this drawable its own state, so tinting does not change other drawables
            // loaded from the same resource.
            val wrapped = it.mutate()
            wrapped.setTintList(iconTint)
            wrapped.setTintMode(iconTintMode)
            // Written to the backing field so that the setter's refresh and layout do not run
            // again.
            _icon = wrapped
        }
        iconDecoration?.let {
            val wrapped = it.mutate()
            wrapped.setTintList(iconDecorationTint)
            wrapped.setTintMode(iconDecorationTintMode)
            _iconDecoration = wrapped
        }

        applyIconBounds()
        if (applyIconLayoutChange) {
            applyCompoundDrawables()
        } else {
            // Relative compound drawables come back in start, top, end, bottom order.
            val drawableRel: Array<Drawable?> = getCompoundDrawablesRelative()
            val currentStart: Drawable? = drawableRel[0]
            val currentTop: Drawable? = drawableRel[1]
            val currentEnd: Drawable? = drawableRel[2]
            // Reference comparison: a slot is reapplied only when it no longer holds the current
            // drawable, such as after a gravity change or a rebuilt LayerDrawable.
            if ((isIconOnStart && currentStart !== compoundDrawable)
                || (isIconOnEnd && currentEnd !== compoundDrawable)
                || (isIconOnTop && currentTop !== compoundDrawable)
                || (isIconCentered && currentStart !== compoundDrawable)
            ) {
                applyCompoundDrawables()
            }
        }
    }

    /**
     * Chooses what compoundDrawable holds and sets its bounds at the current offsets: the
     * decoration alone, a two-layer LayerDrawable with the decoration under the icon, the icon
     * alone, or null.
     */
    private fun applyIconBounds() {
        if (iconDecoration != null) {
            if (icon == null) {
                val decorationWidth =
                    if (iconDecorationSize > 0) iconDecorationSize else iconDecoration!!.intrinsicWidth
                val decorationHeight =
                    if (iconDecorationSize > 0) iconDecorationSize else iconDecoration!!.intrinsicHeight
                iconDecoration!!.setBounds(
                    iconOffsetX,
                    iconOffsetY,
                    iconOffsetX + decorationWidth,
                    iconOffsetY + decorationHeight
                )
                compoundDrawable = iconDecoration
            } else {
                // Reuse the existing combined drawable when it already holds this decoration below
                // this icon at the current sizes. That way repeated refreshes keep the same
                // object; only its bounds follow the current offsets.
                if (compoundDrawable is LayerDrawable &&
                    (compoundDrawable as LayerDrawable).numberOfLayers == 2 &&
                    (compoundDrawable as LayerDrawable).getDrawable(0) == iconDecoration &&
                    (compoundDrawable as LayerDrawable).getDrawable(1) == icon &&
                    (compoundDrawable as LayerDrawable).getLayerWidth(0) ==
                    (if (iconDecorationSize != 0) iconDecorationSize else -1) &&
                    (compoundDrawable as LayerDrawable).getLayerWidth(1) ==
                    (if (iconSize != 0) iconSize else -1)
                ) {
                    // Only the bounds move on reuse, so the drawable keeps the same identity and
                    // refreshIcon(false) does not reslot it.
                    compoundDrawable!!.setBounds(iconOffsetX, iconOffsetY,
                        iconOffsetX + compoundDrawable!!.intrinsicWidth, iconOffsetY + compoundDrawable!!.intrinsicHeight)
                    return
                }
                // Layer 0 is the decoration and layer 1 is the icon, so the icon draws on top.
                compoundDrawable = LayerDrawable(arrayOf(iconDecoration, icon))
                // Without an explicit size, a layer keeps its intrinsic size and its layer width
                // reads -1, which matches the reuse check above.
                if (iconDecorationSize != 0) {
                    (compoundDrawable as LayerDrawable).setLayerSize(
                        0,
                        iconDecorationSize,
                        iconDecorationSize
                    )
                }
                if (iconSize != 0) {
                    (compoundDrawable as LayerDrawable).setLayerSize(1, iconSize, iconSize)
                }
                (compoundDrawable as LayerDrawable).setLayerGravity(0, Gravity.CENTER)
                (compoundDrawable as LayerDrawable).setLayerGravity(1, Gravity.CENTER)
                (compoundDrawable as LayerDrawable).setBounds(
                    iconOffsetX,
                    iconOffsetY,
                    iconOffsetX + (compoundDrawable as LayerDrawable).intrinsicWidth,
                    iconOffsetY + (compoundDrawable as LayerDrawable).intrinsicHeight
                )
            }
        } else if (icon != null) {
            // A positive iconSize gives a square icon; otherwise its intrinsic size is used.
            val width = if (iconSize > 0) iconSize else icon!!.intrinsicWidth
            val height = if (iconSize > 0) iconSize else icon!!.intrinsicHeight
            icon!!.setBounds(
                iconOffsetX,
                iconOffsetY,
                iconOffsetX + width,
                iconOffsetY + height
            )
            compoundDrawable = icon
        } else {
            compoundDrawable = null
        }
    }

    /**
     * Saved state that adds the checked flag to the parent view state.
     */
    class InstanceState : BaseSavedState {
        var checked = false

        constructor(superState: Parcelable) : super(superState) {}

        constructor(source: Parcel) : this(source, null)

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            // Reads the flag in the same position that writeToParcel writes it, after the parent
            // state.
            checked = source.readInt() == 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            // Written as 1 or 0 so the reading constructor can turn it back into a Boolean.
            dest.writeInt(if (checked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InstanceState> = object : Parcelable.ClassLoaderCreator<InstanceState> {
                override  fun createFromParcel(parcel: Parcel, loader: ClassLoader?): InstanceState {
                    return InstanceState(parcel, loader)
                }
                override fun createFromParcel(parcel: Parcel): InstanceState {
                    return InstanceState(parcel)
                }

                override fun newArray(size: Int): Array<InstanceState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
