/*
 * A row of segmented buttons: a FrameLayout that holds one horizontal SegmentContainer, where each
 * Segment model gets a SegmentButton view of equal weight, and an overlay drawable strokes an
 * outline and dividers over the row. Each Segment keeps id, tag, text and checked state plus a
 * weak reference to its view, and its setters push changes to that view while it is alive. Style
 * values read in init are stored in fields; applySegmentStyle uses them for each newly inserted
 * segment, and the public setters push them to the live views. Clicks go through selectSegment to
 * selectSingle or toggleSegment, chosen by multiSelection, which change checked state and call
 * OnSegmentSelectListener. Layout children must be ZMPrismSegmentNode and are turned into
 * Segments.
 */
package us.zoom.prism.segmentedbuttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.lang.ref.WeakReference
import us.zoom.prism.R
import us.zoom.proguard.ColorResolverFactory
import us.zoom.proguard.SegmentButton
import us.zoom.proguard.TextSizeHelper
import us.zoom.proguard.TintModeMapper

/**
 * Every public addView overload is routed to addSegmentView. The internal container is the one
 * child added through super.addView, so it skips that check.
 */
public class ZMPrismSegmentedButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSegmentedButtonsStyle,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the segment buttons in a single row. For accessibility it reports a collection of one
     * row with one column per segment, in single or multiple selection mode to match the parent.
     */
    public inner class SegmentContainer(context: Context) : LinearLayout(context) {
        private val borderDrawable = SegmentBorderDrawable()

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            isFocusable = true
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // As an overlay, the border draws above the buttons. Adding it here and removing it in
            // onDetachedFromWindow keeps the add and remove calls paired across reattachments.
            overlay.add(borderDrawable)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            overlay.remove(borderDrawable)
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // A Drawable starts with empty bounds, and draw() skips a zero height. Without this
            // call the border would not appear until something else sets the bounds.
            borderDrawable.updateBounds()
        }

        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)
            // The arguments are rowCount, columnCount, hierarchical and selectionMode. For
            // example, 4 segments give 1 row by 4 columns.
            info.collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
                1,
                segments.size,
                false,
                if (isMultiSelection()) AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_MULTIPLE else AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE
            )
        }

        /**
         * Zero width with weight 1 makes the children share the width evenly. insertSegment passes
         * equal params explicitly.
         */
        override fun generateDefaultLayoutParams(): LayoutParams {
            return LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                weight = 1.0f
            }
        }
    }

    /**
     * Draws a rounded outline across the whole container and a vertical divider between
     * neighbouring segments. Every divider position comes from the first child's width, so the
     * lines fall on the real boundaries only when the children are equal in width.
     */
    public inner class SegmentBorderDrawable: Drawable() {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.stroke_xxs)
        }

        val strokePaint: Paint
            get() = paint

        fun updateBounds() {
            setBounds(0, 0, segmentContainer.width, segmentContainer.height)
        }

        override fun draw(canvas: Canvas) {
            if (segmentContainer.childCount == 0) {
                return
            }
            // The color is resolved against the outer view's drawable state, not the container's,
            // so the stroke follows the state of ZMPrismSegmentedButtons.
            itemCheckedColor?.let { paint.color = it.getColorForState(this@ZMPrismSegmentedButtons.drawableState, it.defaultColor) }
            val segmentWidth = segmentContainer.getChildAt(0)?.width?.toFloat() ?: 0F
            if (segmentWidth > 0 && bounds.height() > 0) {
                // Half the height fully rounds both ends. A 40px tall row gets a radius of 20.
                val radius = bounds.height() / 2f
                // The rectangle is inset by half the stroke so the whole stroke stays inside the
                // bounds. With a 2px stroke and a width of 300, the edges run from 1 to 299.
                val halfStrokeWidth = paint.strokeWidth / 2F
                canvas.drawRoundRect(
                    halfStrokeWidth,
                    halfStrokeWidth,
                    bounds.width() - halfStrokeWidth,
                    bounds.height() - halfStrokeWidth,
                    radius,
                    radius,
                    paint
                )
                // Dividers start at index 1 because the outline already covers both ends. Three
                // children 100px wide give lines at x=100 and x=200.
                for (i in 1 until segmentContainer.childCount) {
                    val startX = i * segmentWidth
                    canvas.drawLine(startX, 0f, startX, bounds.height().toFloat(), paint)
                }
            }
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * Only a stroke is drawn and the rest stays transparent, hence translucent.
         */
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        override fun getAlpha(): Int = paint.alpha

        override fun getColorFilter(): ColorFilter? = paint.colorFilter
    }

    /**
     * Model for one segment. It is open for subclassing. The weak viewRef lets the model outlive
     * its button without keeping it reachable.
     */
    public open class Segment {
        public var segmentId: Int = -1
        public var tag: Any? = null

        /**
         * Setting this directly updates the view only. It calls no listener and leaves
         * selectedIndex unchanged.
         */
        public var checked: Boolean = false
            set(value) {
                field = value
                viewRef?.get()?.isChecked = value
            }

        public var text: CharSequence? = null
            set(value) {
                field = value
                viewRef?.get()?.text = value
            }

        private var viewRef: WeakReference<SegmentButton>? = null

        public fun getViewRef(): WeakReference<SegmentButton>? = viewRef

        /**
         * text and checked go through their setters while viewRef is still set, so the bound view
         * is cleared too. Dropping viewRef before them would leave the view showing old state.
         */
        public fun reset() {
            segmentId = -1
            tag = null
            checked = false
            text = null
            viewRef = null
        }

        /**
         * Copies the current state into the view before storing the reference, so later setter
         * changes reach it.
         */
        public fun bindView(view: SegmentButton) {
            view.text = text
            view.isChecked = checked
            viewRef = WeakReference(view)
        }
    }

    /**
     * onSegmentUnselected has an empty default body, so an implementer only has to supply
     * onSegmentSelected.
     */
    public interface OnSegmentSelectListener {
        public fun onSegmentSelected(segment: Segment, parent: ZMPrismSegmentedButtons)
        public fun onSegmentUnselected(segment: Segment, parent: ZMPrismSegmentedButtons) {}
    }

    private val segmentContainer = SegmentContainer(context)

    public var onSegmentSelectListener: OnSegmentSelectListener? = null
    private var multiSelection = false
    private val segmentList = mutableListOf<Segment>()
    /**
     * A read-only view over the same list, not a copy, so it reflects later additions and
     * removals.
     */
    public val segments: List<Segment> = segmentList
    /**
     * Index of the checked segment in single-selection mode, or -1 when none is checked. Inserts
     * and removals shift it to keep pointing at the same segment.
     */
    private var selectedIndex = -1

    public var textSize: Float = 0F
        private set
    public var textColor: ColorStateList? = null
        private set

    private var textPaddingStart: Int = 0
    private var textPaddingTop: Int = 0
    private var textPaddingEnd: Int = 0
    private var textPaddingBottom: Int = 0
    private var itemCheckedColor: ColorStateList? = null

    private var checkedIconResId: Int = 0
    public var checkIconSize: Int = 0
        private set
    public var checkedIconPadding: Int = 0
        private set
    public var checkedIconTintList: ColorStateList? = null
        private set
    public var checkedIconTintMode: PorterDuff.Mode? = null
        private set

    public var itemBackgroundColor: ColorStateList? = null
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismSegmentedButtons, defStyleAttr, 0)

        textSize = a.getDimension(R.styleable.ZMPrismSegmentedButtons_android_textSize, 0f)
        // When the attribute is absent, the color falls back to a fixed color resource. The stroke
        // color below does the same.
        textColor = ColorResolverFactory.getInstance().getColorStateList(context, a, R.styleable.ZMPrismSegmentedButtons_android_textColor)
            ?: ColorResolverFactory.getInstance().getColorStateList(context, R.color.zm_prism_segment_item_text_color)

        textPaddingStart = a.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismTextPaddingStart, 0)
        textPaddingTop = a.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismTextPaddingTop, 0)
        textPaddingEnd = a.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismTextPaddingEnd, 0)
        textPaddingBottom = a.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismTextPaddingBottom, 0)

        itemCheckedColor = ColorResolverFactory.getInstance().getColorStateList(context, a, R.styleable.ZMPrismSegmentedButtons_prismStrokeColor)
            ?: ColorResolverFactory.getInstance().getColorStateList(context, R.color.border_border_subtle_neutral)

        checkedIconResId = a.getResourceId(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconRes, 0)
        checkIconSize = a.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconSize, 0)
        checkedIconPadding = a.getDimensionPixelSize(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconPadding, 0)
        checkedIconTintList = a.getColorStateList(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconTint)
        if (a.hasValue(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconTintMode)) {
            // Tint mode is set only when the attribute exists, so otherwise it stays null. The -1
            // default and SRC_IN are what get passed to parseTintMode.
            checkedIconTintMode = TintModeMapper.parseTintMode(a.getInt(R.styleable.ZMPrismSegmentedButtons_prismCheckedIconTintMode, -1), PorterDuff.Mode.SRC_IN)
        }

        itemBackgroundColor = a.getColorStateList(R.styleable.ZMPrismSegmentedButtons_prismItemBackgroundColor)

        // multiSelection starts false, so only a true value changes anything. With no segments
        // yet, the loop inside has nothing to reset.
        setMultiSelection(a.getBoolean(R.styleable.ZMPrismSegmentedButtons_prismMultiSelection, false))
        a.recycle()

        // super.addView is used because the overridden addView only accepts ZMPrismSegmentNode.
        super.addView(segmentContainer, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refreshSegmentStyles()
    }

    /**
     * Pushes every stored style field onto the segment's button, and does nothing when the view is
     * gone. insertSegment calls it for each new segment so that segment matches the current style.
     */
    private fun applySegmentStyle(segment: Segment) {
        segment.getViewRef()?.get()?.let { view ->
            view.text = segment.text
            view.isChecked = segment.checked
            // A textSize of 0, meaning the attribute was missing, keeps the button's own text
            // size.
            TextSizeHelper.applyTextSize(view, if (textSize > 0F) textSize else view.textSize)
            textColor?.let { view.setTextColor(it) }
            view.setPaddingRelative(textPaddingStart, textPaddingTop, textPaddingEnd, textPaddingBottom)
            view.checkedIcon = ColorResolverFactory.getInstance().getDrawable(view.context, checkedIconResId)
            view.iconSize = checkIconSize
            view.iconPadding = checkedIconPadding
            view.iconTint = checkedIconTintList
            view.iconTintMode = checkedIconTintMode
            view.setBackgroundColor(itemBackgroundColor)
        }
    }

    private fun refreshSegmentStyles() {
        segmentList.forEach { segment -> applySegmentStyle(segment) }
    }

    public fun isMultiSelection(): Boolean = multiSelection

    /**
     * Width, height and params passed to the overloads are dropped, because insertSegment gives
     * each button its own weighted LayoutParams. An index of -1 means append.
     */
    override fun addView(child: View?) {
        addSegmentView(child, -1)
    }

    override fun addView(child: View?, index: Int) {
        addSegmentView(child, index)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        addSegmentView(child, -1)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        addSegmentView(child, -1)
    }

    override fun addView(child: View?, index: Int, params: android.view.ViewGroup.LayoutParams?) {
        addSegmentView(child, index)
    }

    private fun addSegmentView(child: View?, index: Int) {
        // Layout inflation adds XML children through addView, so any other child type declared in
        // a layout fails here.
        if (child !is ZMPrismSegmentNode) {
            throw IllegalArgumentException("Only ZMPrismSegmentNode can be added to ZMPrismSegmentedButtons.")
        }
        addSegmentNode(child, index)
    }

    /**
     * An equal value returns early. Otherwise the value is stored for segments added later and
     * pushed to every live button. The other icon setters follow the same pattern.
     */
    public fun setCheckedIconSize(sizePx: Int) {
        if (this.checkIconSize == sizePx) {
            return
        }
        this.checkIconSize = sizePx
        segmentList.forEach { segment -> segment.getViewRef()?.get()?.iconSize = sizePx }
    }

    public fun setCheckedIconPadding(paddingPx: Int) {
        if (this.checkedIconPadding == paddingPx) {
            return
        }
        this.checkedIconPadding = paddingPx
        segmentList.forEach { segment -> segment.getViewRef()?.get()?.iconPadding = paddingPx }
    }

    public fun setCheckedIconTintList(tint: ColorStateList?) {
        if (this.checkedIconTintList == tint) {
            return
        }
        this.checkedIconTintList = tint
        segmentList.forEach { segment -> segment.getViewRef()?.get()?.iconTint = tint }
    }

    public fun setCheckedIconTintMode(tintMode: PorterDuff.Mode?) {
        if (this.checkedIconTintMode == tintMode) {
            return
        }
        this.checkedIconTintMode = tintMode
        segmentList.forEach { segment -> segment.getViewRef()?.get()?.iconTintMode = tintMode }
    }

    /**
     * Switching mode unchecks every segment through its setter, which notifies no listener, and
     * switches each button's mode.
     */
    public fun setMultiSelection(isMultiSelection: Boolean) {
        if (multiSelection == isMultiSelection) {
            return
        }
        multiSelection = isMultiSelection
        segmentList.forEach { segment ->
            segment.checked = false
            segment.getViewRef()?.get()?.setIsMultiSelection(isMultiSelection)
        }
    }

    /**
     * There is no equality check, so the size is always reapplied. Here the size is applied as
     * given, while applySegmentStyle treats 0 as keeping the view's size.
     */
    public fun setTextSize(size: Float) {
        textSize = size
        segmentList.forEach { segment ->
            segment.getViewRef()?.get()?.let { view ->
                TextSizeHelper.applyTextSize(view, size)
            }
        }
    }

    /**
     * A single color becomes a state list with that color for every state.
     */
    public fun setItemBackgroundColor(color: Int) {
        setItemBackgroundColor(ColorStateList.valueOf(color))
    }

    public fun setItemBackgroundColor(colorStateList: ColorStateList?) {
        if (itemBackgroundColor == colorStateList) {
            return
        }
        itemBackgroundColor = colorStateList
        segmentList.forEach { segment -> segment.getViewRef()?.get()?.setBackgroundColor(colorStateList) }
    }

    public fun setTextColor(color: Int) {
        setTextColor(ColorStateList.valueOf(color))
    }

    public fun setTextColor(colorStateList: ColorStateList) {
        if (textColor == colorStateList) {
            return
        }
        textColor = colorStateList
        segmentList.forEach { segment -> segment.getViewRef()?.get()?.setTextColor(textColor) }
    }

    /**
     * A resId of 0 clears the icon on live buttons instead of loading a drawable.
     */
    public fun setCheckedIconRes(resId: Int) {
        if (checkedIconResId == resId) {
            return
        }
        checkedIconResId = resId
        segmentList.forEach { segment ->
            segment.getViewRef()?.get()?.checkedIcon = if (resId != 0) {
                ColorResolverFactory.getInstance().getDrawable(context, resId)
            } else {
                null
            }
        }
    }

    public fun setTextPadding(start: Int, top: Int, end: Int, bottom: Int) {
        textPaddingStart = start
        textPaddingTop = top
        textPaddingEnd = end
        textPaddingBottom = bottom
        segmentList.forEach { segment -> segment.getViewRef()?.get()?.setPaddingRelative(start, top, end, bottom) }
    }

    public fun addSegment(segment: Segment) {
        addSegment(segment, -1)
    }

    /**
     * -1 means append. Any other value goes straight to the list, so an index below 0 or above
     * size throws from MutableList.add.
     */
    public fun addSegment(segment: Segment, index: Int) {
        val insertIndex = if (index != -1) index else segmentList.size
        insertSegment(segment, insertIndex, true)
    }

    /**
     * Each insert skips the shape update, and shapes are computed once after all segments are in.
     */
    public fun addSegments(newSegments: List<Segment>) {
        newSegments.forEach { segment ->
            insertSegment(segment, -1, false)
        }
        updateSegmentShapes()
    }

    /**
     * Out-of-range indexes, including -1 from a failed lookup, are ignored by both selectSingle
     * and toggleSegment.
     */
    public fun selectSegmentAt(index: Int) {
        if (multiSelection) {
            toggleSegment(index)
        } else {
            selectSingle(index)
        }
    }

    public fun removeSegment(segment: Segment) {
        // Segment does not override equals, so this matches by identity. A segment not in the list
        // gives -1 and is ignored.
        val index = segmentList.indexOf(segment)
        removeSegmentAt(index)
    }

    public fun removeSegmentAt(index: Int) {
        if (index < 0 || index >= segmentList.size) {
            return
        }
        // Only the outer segments have their own corner shape, so the shapes change only when one of them goes
        val isBoundaryRemoval = index == 0 || index == segmentList.lastIndex
        val removed = segmentList.removeAt(index)
        // With selectedIndex 3, removing index 1 gives 2, removing 3 gives -1, and removing 5
        // leaves 3.
        if (selectedIndex == index) selectedIndex = -1 else if (index < selectedIndex) selectedIndex--
        removed.getViewRef()?.get()?.let { view ->
            segmentContainer.removeView(view)
        }
        // Reset runs after the button is detached, clearing its text and checked state and
        // dropping the reference.
        removed.reset()
        if (isBoundaryRemoval) {
            updateSegmentShapes()
        }
    }

    /**
     * Unlike removeSegmentAt, this does not reset the segments, so they keep their fields and view
     * references.
     */
    public fun clearSegments() {
        segmentList.clear()
        segmentContainer.removeAllViews()
        selectedIndex = -1
    }

    public fun selectSegmentById(segmentId: Int) {
        val index = segmentList.indexOfFirst { it.segmentId == segmentId }
        selectSegmentAt(index)
    }

    public fun removeSegmentById(segmentId: Int) {
        // Walking backwards means a removal never shifts an index still to be visited, so every
        // segment with the id is removed.
        for (i in segmentList.lastIndex downTo 0) {
            if (segmentId == segmentList[i].segmentId) {
                removeSegmentAt(i)
            }
        }
    }

    public fun selectSegment(item: Segment) {
        val index = segmentList.indexOf(item)
        selectSegmentAt(index)
    }

    /**
     * Returned in display order, left to right.
     */
    public fun getCheckedSegments(): List<Segment> {
        return segmentList.filter { it.checked }
    }

    private fun addSegmentNode(node: ZMPrismSegmentNode, index: Int) {
        val segment = createSegment(node)
        addSegment(segment, index)
    }

    /**
     * The setters run before bindView, while viewRef is still null, so they touch no view.
     * bindView then copies the values into the new button.
     */
    private fun createSegment(node: ZMPrismSegmentNode): Segment {
        return Segment().apply {
            segmentId = node.segmentId
            tag = node.tag
            text = node.text
            checked = node.checked
            val newSegment = SegmentButton(context)
            newSegment.setIsMultiSelection(multiSelection)
            bindView(newSegment)
        }
    }

    private fun createSegmentItem(): SegmentButton {
        return SegmentButton(context).apply {
            setIsMultiSelection(this@ZMPrismSegmentedButtons.multiSelection)
        }
    }

    private fun insertSegment(
        segment: Segment,
        index: Int,
        shouldUpdateShapes: Boolean,
    ) {
        val insertIndex = if (index == -1) segmentList.size else index
        // A segment that still has a live button keeps it; otherwise a new button is created and
        // bound.
        val view = segment.getViewRef()?.get() ?: createSegmentItem().also { segment.bindView(it) }
        segmentList.add(insertIndex, segment)
        // The stored index moves only when the insert lands at or before it. With selectedIndex 2,
        // inserting at 1 makes it 3, while inserting at 3 leaves it at 2.
        if (insertIndex <= selectedIndex) selectedIndex++
        if (!multiSelection && segment.checked) selectedIndex = insertIndex
        segmentContainer.addView(
            view,
            insertIndex,
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
        )
        // The listener captures the segment, not its index, and selectSegment looks the index up
        // at click time. This keeps clicks correct after other inserts and removals.
        view.setOnClickListener { _ -> onSegmentClick(segment, view) }
        applySegmentStyle(segment)
        if (shouldUpdateShapes) {
            updateSegmentShapes()
        }
    }

    private fun updateSegmentShapes() {
        // A single segment needs its own branch because index 0 is also lastIndex, and the 0
        // branch below would win. An empty list falls into the else branch and does nothing.
        when (segmentList.size) {
            1 -> {
                segmentList[0].getViewRef()?.get()?.setCornerRadii(-1f, -1f, -1f, -1f)
            }
            else -> {
                segmentList.forEachIndexed { index, seg ->
                    val btn = seg.getViewRef()?.get() ?: return@forEachIndexed
                    when (index) {
                        0 -> {
                            // The first and last segments get mirrored argument patterns, and
                            // inner segments get all zeros. With two segments, index 0 and index 1
                            // (lastIndex) each hit their own branch.
                            btn.setCornerRadii(-1f, 0f, -1f, 0f)
                        }
                        segmentList.lastIndex -> {
                            btn.setCornerRadii(0f, -1f, 0f, -1f)
                        }
                        else -> {
                            btn.setCornerRadii(0f, 0f, 0f, 0f)
                        }
                    }
                }
            }
        }
    }

    private fun onSegmentClick(segment: Segment, view: View) {
        selectSegment(segment)
    }

    /**
     * Tapping the already-selected segment keeps it checked and calls onSegmentSelected again,
     * without any onSegmentUnselected call.
     */
    private fun selectSingle(index: Int) {
        if (index !in segmentList.indices) {
            return
        }
        if (selectedIndex != index) {
            // getOrNull handles selectedIndex being -1, when nothing was selected before.
            segmentList.getOrNull(selectedIndex)?.let {
                it.checked = false
                onSegmentSelectListener?.onSegmentUnselected(it, this)
            }
        }
        selectedIndex = index
        val item = segmentList[index]
        item.checked = true
        onSegmentSelectListener?.onSegmentSelected(item, this)
    }

    /**
     * Flips one segment and reports the new state. Other segments and selectedIndex are left
     * unchanged.
     */
    private fun toggleSegment(index: Int) {
        if (index !in segmentList.indices) {
            return
        }
        val item = segmentList[index]
        item.checked = !item.checked
        if (item.checked) {
            onSegmentSelectListener?.onSegmentSelected(item, this)
        } else {
            onSegmentSelectListener?.onSegmentUnselected(item, this)
        }
    }
}
