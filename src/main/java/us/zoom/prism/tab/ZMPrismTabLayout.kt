package us.zoom.prism.tab

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.annotation.IntDef
import androidx.core.view.children
import java.lang.ref.WeakReference
import us.zoom.prism.R
import us.zoom.proguard.ColorResolverFactory
import us.zoom.proguard.TabItemView

/**
 * [ZMPrismTabLayout] is a [HorizontalScrollView] that displays a horizontal list of tabs,
 * supporting both scrollable and fixed tab modes. Tabs can be set with
 * [ZMPrismTabLayout.setTabs] or [ZMPrismTabLayout.addTab], or declared as [ZMPrismTabNode]
 * children of the layout.
 *
 * When a tab is selected, the indicator (drawn in the [TabContainer]'s overlay) will animate to the
 * newly selected tab. In scrollable mode the layout also scrolls so that the selected tab is centered.
 * The tab mode (tab width behavior) can be adjusted by setting the value for xml attribute,
 * [R.styleable.ZMPrismTabLayout_prismTabMode], to [MODE_FIXED] or [MODE_SCROLLABLE].
 *
 * ### Customizable Style Selectors
 *
 * - `prismIndicatorColor` - Sets the color of the selected tab indicator.
 *                Default value: `R.color.fill_fill_primary`.
 * - `prismTabMode` - shows how tabs appear & behave. Default value: [MODE_FIXED].
 * - `prismHorizontalInnerPadding` - sets the horizontal padding to the TabContainer. This padding is inside the
 *                   scrollView. Default value: 0.
 *
 * ### Example
 *
 * ```xml
 *
 * <us.zoom.prism.tab.ZMPrismTabLayout
 *     android:id="@+id/tabLayout"
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content"
 *     app:prismIndicatorColor="@color/your_indicator_color"
 * />
 *
 * ```
 */
open class ZMPrismTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : HorizontalScrollView(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
) {

    /**
     * Companion object for [ZMPrismTabLayout] that provides constants for the tab modes and
     * a no-selection state index.
     */
    companion object {
        // Duration in milliseconds for the indicator transition animation.
        private const val ANIMATION_DURATION_MS = 200L

        /**
         * Fixed tabs display all tabs the same width. The [TabContainer] is divided into
         * equal width sections with center Gravity.
         *
         * This value can be used with [R.attr.prismTabMode] to define how the tabs are
         * displayed within [ZMPrismTabLayout].
         */
        const val MODE_FIXED: Int = 0

        /**
         * Scrollable tabs keep their own width, allowing the user to swipe through the
         * available tabs. The layout scrolls to the selected tab when it is selected.
         *
         * This value can be used with [R.attr.prismTabMode] to define how the tabs are
         * displayed within [ZMPrismTabLayout].
         */
        const val MODE_SCROLLABLE: Int = 1

        /**
         * Represents a state where there is no tab selected. The [selectedIndex] is set to
         * this value initially, when all tabs are removed, or when the selected tab is removed
         * with the [ZMPrismTabLayout.removeTab] method.
         */
        const val NO_SELECTION: Int = -1
    }

    /**
     * Allowed values for the tab mode.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(MODE_FIXED, MODE_SCROLLABLE)
    annotation class TabMode

    // The container view that holds all the tab items. This is the direct child of HorizontalScrollView.
    private val tabContainer = TabContainer(context)

    // Internal list of Tab objects representing the current tabs.
    private val tabList = ArrayList<Tab>()

    /**
     * Retrieves the list of tabs in the [ZMPrismTabLayout].
     *
     * This property provides access to the underlying list of [Tab] objects that represent
     * the tabs in the TabLayout. It's important to note that the returned list is read-only
     * and cannot be modified directly. To manipulate the list of tabs, use the provided
     * methods such as [addTab], [removeTab], [addTabs], [removeTab], [removeAllTabs], etc.
     *
     * @return A read-only [List] of [Tab] objects currently added to the TabLayout.
     */
    val tabs: List<Tab>
        get() = tabList

    /**
     * Returns the currently selected tab or null if no tab is selected.
     */
    val selectedTab: Tab?
        get() = tabList.getOrNull(selectedIndex)

    // Color of the selection indicator, initialized with a default theme color.
    private var indicatorColor: ColorStateList =
        ColorStateList.valueOf(ColorResolverFactory.getInstance().getColor(context, R.color.fill_fill_primary))

    // Store the index of the currently selected tab.
    var selectedIndex: Int = NO_SELECTION
        private set

    @TabMode
    private var tabMode: Int = MODE_FIXED

    // Internal property to store the fraction of the indicator animation completed.
    private var indicatorSwitchFraction: Float = 1f

    // Listener to be notified when a tab selection occurs.
    var onTabSelectListener: OnTabSelectListener? = null

    // The animator for the selection indicator transition. Lazily initialized.
    private val indicatorAnimator: ValueAnimator by lazy {
        // The animator drives indicatorSwitchFraction from 0 to 1 over 200 ms.
        ValueAnimator().apply {
            duration = ANIMATION_DURATION_MS
            setFloatValues(0f, 1f)
            addUpdateListener {
                setIndicatorSwitchFraction(animatedFraction = it.animatedFraction)
            }
        }
    }

    // Store the index of the previously selected tab.
    private var previousIndex: Int = 0

    /**
     * Sets/Get horizontal padding to the [TabContainer] view.
     */
    var horizontalInnerPadding: Int = 0
        set(value) {
            // The padding is only re-applied when the value changes. Only the horizontal sides are
            // set, and vertical padding is always reset to 0.
            if (field != value) {
                field = value
                tabContainer.setPadding(value, 0, value, 0)
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.ZMPrismTabLayout,
            defStyleAttr,
            0)

        ColorResolverFactory.getInstance()
            .getColorStateList(context,
                typedArray,
                R.styleable.ZMPrismTabLayout_prismIndicatorColor)
            ?.let {
                indicatorColor = it
            }

        horizontalInnerPadding = typedArray.getDimensionPixelSize(R.styleable.ZMPrismTabLayout_prismHorizontalInnerPadding, 0)
        tabMode = typedArray.getInt(R.styleable.ZMPrismTabLayout_prismTabMode, MODE_FIXED)

        typedArray.recycle()

        // This calls super.addView because this class's addView overrides accept only
        // ZMPrismTabNode and would reject the container.
        super.addView(
            tabContainer,
            0,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        )
    }

    /**
     * Every addView overload routes to addTabView, so children declared in XML become tabs inside
     * the container. Any width, height or params passed in are ignored.
     */
    final override fun addView(child: View) {
        addTabView(child, -1)
    }

    final override fun addView(child: View, index: Int) {
        addTabView(child, index)
    }

    final override fun addView(child: View, width: Int, height: Int) {
        addTabView(child, -1)
    }

    final override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        addTabView(child, -1)
    }

    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        addTabView(child, index)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The only child is the TabContainer that init adds directly through super.addView.
        if (childCount == 1) {
            // If we have a single child view, do further adjustment
            val widthDiff = (super.getMeasuredWidth() - paddingStart - paddingEnd)
            val views = getChildAt(0)

            // In fixed mode the container is forced to exactly the inner width, so the weighted
            // tabs split that width. For example, a 400px view with 20px padding on each side
            // gives 360px, which three tabs share at 120px each.
            if (tabMode == MODE_FIXED && views.measuredWidth != widthDiff) {
                views.measure(
                    MeasureSpec.makeMeasureSpec(widthDiff, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(
                        heightMeasureSpec,
                        paddingTop + paddingBottom,
                        views.layoutParams.height
                    )
                )
            }
        }
    }

    /**
     * Sets the tab mode and updates the layout parameters of all the tabs if the mode has changed.
     *
     * @param mode The new tab mode to set. Can be one of [MODE_FIXED] or [MODE_SCROLLABLE].
     */
    fun setTabMode(@TabMode mode: Int) {
        if (tabMode != mode) {
            tabMode = mode
            // Existing tab views get new params for the new mode. Views added later get them from
            // createTabLayoutParams.
            applyTabLayoutParams()
        }
    }

    /**
     * Sets the list of tabs in the [ZMPrismTabLayout].
     *
     * This method replaces all existing tabs in the TabLayout with the provided list. It internally removes all the
     * current tabs by calling [removeAllTabs] and then adds the new tabs using [addTabs].
     *
     * @param tabList The new [List] of [Tab] objects to set in the TabLayout.
     */
    fun setTabs(tabList: List<Tab>) {
        removeAllTabs()
        addTabs(tabList)
    }

    /**
     * Updates the current tab index and triggers an indicator animation if the index has changed.
     *
     * @param index The new index to set as the current tab.
     */
    private fun setCurrentIndex(index: Int) {
        previousIndex = selectedIndex
        val prevIndex = selectedIndex
        selectedIndex = index
        if (prevIndex != selectedIndex) {
            restartIndicatorAnimation()
        }
    }

    /**
     * Updates the internal fraction used for animating the tab indicator and triggers a redraw.
     *
     * @param animatedFraction The current fraction of the animation, between 0f and 1f.
     */
    private fun setIndicatorSwitchFraction(animatedFraction: Float) {
        indicatorSwitchFraction = animatedFraction
        // postInvalidateOnAnimation redraws the container, whose overlay holds the indicator
        // drawable.
        tabContainer.postInvalidateOnAnimation()
    }

    /**
     * Adds a new tab at the specified [position], or adds it to the end if no position is given.
     * A view is created for the tab if it doesn't have one yet.
     *
     * @param tab The [Tab] to be added.
     * @param position The optional position at which to add the tab, or -1 to add it to the end.
     */
    @JvmOverloads
    fun addTab(tab: Tab, position: Int = -1) {
        // A position of -1 means append. Any other value must lie in 0..size, or ArrayList.add
        // throws IndexOutOfBoundsException.
        val index = if (position == -1) tabList.size else position

        // Create or get the view for the tab
        var view = tab.view?.get()
        // A tab that still holds a live view reuses it. Otherwise a new TabItemView is bound,
        // which also copies the tab's current text onto it.
        if (view == null) {
            view = TabItemView(context)
            tab.bindView(view)
        }

        // Add the tab to the internal list
        tabList.add(index, tab)

        // Create layout parameters for the tab view
        val params = createTabLayoutParams()

        // Add the tab view to the container
        tabContainer.addView(view, index, params)

        // Set up the click listener for the tab
        view.setOnClickListener {
            // The click listener captures the Tab, not its index, so it keeps selecting the right
            // tab after insertions or removals shift the indices.
            selectTab(tab)
        }

        // Inserting at or before the selected tab shifts it right by one, so the index follows the
        // same tab. An append (-1) never shifts it. This path restarts the indicator animation but
        // does not notify the listener.
        if (position != -1 && position <= selectedIndex) {
            val newIndex = selectedIndex + 1
            setCurrentIndex(newIndex)
        }
    }

    /**
     * Removes all tabs with the specified ID from the [ZMPrismTabLayout].
     *
     * This method iterates through the list of tabs and removes any tab that has a matching ID.
     * The iteration is done in reverse order to avoid index shifting issues as elements are removed.
     *
     * @param tabId The ID of the tabs to be removed.
     */
    fun removeTabById(tabId: Int) {
        // The loop walks backwards so that removing an index does not shift the tabs that have not
        // been checked yet.
        for (index in (tabList.indices).reversed()) {
            val tab = tabList[index]
            if (tabId == tab.tabId) {
                removeTab(index)
            }
        }
    }

    /**
     * Selects the specified [tab].
     *
     * This method finds the index of the given tab and then calls [selectTab] with that index
     * to perform the actual selection logic.
     *
     * @param tab The [Tab] to be selected.
     */
    fun selectTab(tab: Tab) {
        // If the tab is not in the list, indexOf returns -1 and selectTab ignores it.
        val index = tabList.indexOf(tab)
        selectTab(index)
    }

    /**
     * Selects the tab at the specified [position].
     *
     * This method performs the following steps:
     * 1. Checks if the given position is valid.
     * 2. Updates the selection state of the previously selected tab and the new tab.
     * 3. Notifies the [onTabSelectListener] of the unselection of the old tab and selection of the new tab.
     * 4. Triggers an indicator animation if the selection has changed.
     * 5. Scrolls the new tab into view.
     *
     * @param position The index of the tab to be selected.
     */
    fun selectTab(position: Int) {
        // Out-of-range positions, including NO_SELECTION, are ignored without any callback.
        if (position < 0 || position >= tabList.size) return

        // setCurrentIndex overwrites previousIndex with the same value. It is assigned here too so
        // the unselect step below can read the old index after selectedIndex changes.
        previousIndex = selectedIndex
        setCurrentIndex(position)
        if (previousIndex != selectedIndex) {
            tabList.getOrNull(previousIndex)?.let { oldTab ->
                oldTab.view?.get()?.isChecked = false
                onTabSelectListener?.onTabUnselected(oldTab, this)
            }
            // This restarts the indicator animation, which setCurrentIndex has already started for
            // the same change. It means that for one selection change the animator is cancelled
            // and started twice.
            restartIndicatorAnimation()
        }

        val newTab = tabList[position]
        // The selected callback and the checked state run even when the same tab is selected
        // again, so the listener is notified on every reselect.
        newTab.view?.get()?.isChecked = true
        onTabSelectListener?.onTabSelected(newTab, this)

        // Scroll to the selected tab if in scrollable mode
        scrollToSelectedTab()
    }

    /**
     * Selects the tab with the specified [tabId].
     *
     * This method iterates through the list of tabs to find the first tab with a matching [tabId].
     * If a matching tab is found, it is selected by delegating to [selectTab] with its index.
     * If no matching tab is found, no action is taken.
     *
     * @param tabId The ID of the tab to be selected.
     */
    fun selectTabById(tabId: Int) {
        // If no tab matches, indexOfFirst returns -1 and selectTab ignores it.
        val selectedId = tabList.indexOfFirst { tabId == it.tabId }
        selectTab(selectedId)
    }

    /**
     * Creates and returns a [LinearLayout.LayoutParams] for the tab view within the [TabContainer],
     * configured according to the current [tabMode].
     *
     * @return A [LinearLayout.LayoutParams] instance with appropriate width, height, and weight settings.
     */
    private fun createTabLayoutParams(): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // A zero width with weight 1 makes fixed-mode tabs equal-width. In scrollable mode tabs
        // wrap their content.
        if (tabMode == MODE_FIXED) {
            params.width = 0
            params.weight = 1f
        }
        return params
    }

    /**
     * Adds a view to the tab layout.
     *
     * @param child The [View] to add. It must be an instance of [ZMPrismTabNode].
     * @param index The position at which to add the view.
     * @throws IllegalArgumentException if the child is not an instance of [ZMPrismTabNode].
     */
    private fun addTabView(child: View, index: Int) {
        // Any other view type throws IllegalArgumentException.
        if (child !is ZMPrismTabNode) {
            throw IllegalArgumentException("Only ZMPrismTabNode can be added to ZMPrismTabLayout.")
        }

        addTabNode(child, index)
    }

    /**
     * Adds a single tab node to the tab layout.
     *
     * @param tabNode The [ZMPrismTabNode] to add.
     * @param index The position at which to add the tab node.
     */
    private fun addTabNode(tabNode: ZMPrismTabNode, index: Int) {
        addTab(createTabFromNode(tabNode), index)
    }

    private fun createTabFromNode(tabNode: ZMPrismTabNode): Tab {
        val tab = Tab()
        tab.tabId = tabNode.getTabId()
        tab.tag = tabNode.getTag()
        tab.text = tabNode.getText()
        tab.bindView(TabItemView(context))
        return tab
    }

    /**
     * Adds a list of tabs to the [ZMPrismTabLayout].
     *
     * This method iterates through the provided list and adds each tab individually by calling
     * the [addTab] method for each tab.
     *
     * @param tabs The [List] of [Tab] objects to be added to the TabLayout.
     */
    fun addTabs(tabs: List<Tab>) {
        tabs.forEach {
            addTab(it)
        }
    }

    /**
     * Removes the specified [tab] from the [ZMPrismTabLayout].
     *
     * This method finds the index of the given tab and then calls [removeTab] with that index
     * to perform the actual removal logic.
     *
     * @param tab The [Tab] to be removed.
     */
    fun removeTab(tab: Tab) {
        // The same applies here: a tab that is not in the list gives -1, which removeTab(Int)
        // ignores.
        removeTab(index = tabList.indexOf(tab))
    }

    /**
     * Removes the tab at the specified [index] from the [ZMPrismTabLayout].
     *
     * This method performs the following steps:
     * 1. Checks if the given index is valid.
     * 2. Removes the tab from the internal list and from the view hierarchy.
     * 3. Resets the tab's internal state.
     * 4. Updates the selection if the removed tab was selected.
     *
     * @param index The index of the tab to be removed.
     */
    fun removeTab(index: Int) {
        if (index < 0 || index >= tabList.size) return

        val tab = tabList.removeAt(index)
        tab.view?.get()?.let {
            tabContainer.removeView(it)
        }
        tab.reset()

        // Removing the selected tab clears the selection; removing one before it moves the index
        // down with the selected tab.
        if (selectedIndex == index) {
            setCurrentIndex(NO_SELECTION)
        } else if (index < selectedIndex) {
            setCurrentIndex(selectedIndex - 1)
            previousIndex = selectedIndex
        }
    }

    /**
     * Removes all tabs from the [ZMPrismTabLayout].
     *
     * This method clears the internal list of tabs, removes all tab views from the container,
     * and resets the selection to [NO_SELECTION].
     */
    fun removeAllTabs() {
        selectedTab?.view?.get()?.isChecked = false
        tabList.clear()
        tabContainer.removeAllViews()
        // This clears the selection after the list is emptied, which restarts the indicator
        // animation. With no children, draw returns early.
        setCurrentIndex(NO_SELECTION)
    }

    /**
     * Applies the current layout parameters to all tab views within the tab container.
     *
     * This method iterates through all the child views of the tab container and updates
     * their layout parameters according to the current [tabMode].
     */
    private fun applyTabLayoutParams() {
        tabContainer.children.forEach {
            val view = it
            view.layoutParams = createTabLayoutParams()
        }
    }

    private fun restartIndicatorAnimation() {
        indicatorAnimator.cancel()
        indicatorAnimator.start()
    }

    private fun scrollToSelectedTab() {
        // In fixed mode all tabs fit in the view, so no scroll is needed.
        if (tabMode != MODE_FIXED) {
            tabContainer.getChildAt(selectedIndex)?.let { view ->
                var targetScrollX = view.x + paddingStart
                targetScrollX += view.width / 2f - width / 2f
                smoothScrollTo(targetScrollX.toInt(), 0)
            }
        }
    }

    interface OnTabSelectListener {
        /**
         * Called when a tab is selected.
         *
         * @param tab The [Tab] that has been selected.
         * @param tabLayout The [ZMPrismTabLayout] object where the selection occurred.
         */
        fun onTabSelected(tab: Tab, tabLayout: ZMPrismTabLayout)

        /**
         * Called when a tab is unselected.
         *
         * @param tab The [Tab] that has been unselected.
         * @param parent The [ZMPrismTabLayout] object where the selection occurred.
         */
        fun onTabUnselected(tab: Tab, parent: ZMPrismTabLayout) {}
    }

    inner class TabContainer(context: Context) :
        LinearLayout(
            context,
        ) {

            private val indicatorDrawable: TabIndicatorDrawable = TabIndicatorDrawable()

            init {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER
                isFocusable = true
            }

            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                // The drawable is added to the overlay so it draws above the tab children. It is
                // removed on detach so repeated attaches do not add it twice.
                this.overlay.add(indicatorDrawable)
            }

            override fun onDetachedFromWindow() {
                super.onDetachedFromWindow()
                this.overlay.remove(indicatorDrawable)
            }

            override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(info)
                // This reports a single-row collection whose column count is the number of tabs.
                info.collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
                    1,
                    tabs.size,
                    false,
                    1,
                )
            }

            override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                super.onSizeChanged(w, h, oldw, oldh)
                // The drawable spans the whole container, and draw uses its bounds height to place
                // the line at the bottom.
                indicatorDrawable.setBounds(0, 0, width, height)
            }

            /**
             * Creates and returns a [LinearLayout.LayoutParams] for a default tab view, with zero
             * width and a weight of 1 so that tabs share the available width equally.
             *
             * @return A [LinearLayout.LayoutParams] instance with appropriate width, height, and weight settings.
             */
            override fun generateDefaultLayoutParams(): LayoutParams {
                // These defaults give views that arrive without params the same equal-width
                // weights that fixed mode uses.
                return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    width = 0
                    weight = 1f
                }
            }
        }

    inner class TabIndicatorDrawable : Drawable() {

        private val strokeWidthXs = resources.getDimensionPixelSize(R.dimen.stroke_xs)
        private val strokeWidthXxs = resources.getDimensionPixelSize(R.dimen.stroke_xxs)

        private val indicatorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.STROKE
            this.strokeWidth = strokeWidthXs.toFloat()
        }

        override fun draw(canvas: Canvas) {
            if (selectedIndex == NO_SELECTION ||
                tabContainer.childCount == 0) return

            // selectedIndex can point past the container's children between list and view updates,
            // so a missing child skips drawing instead of crashing.
            val selectedView = tabContainer.getChildAt(selectedIndex) ?: return
            // After a removal or a reset, previousIndex can be NO_SELECTION. Tab 0 is then used as
            // the start point, so the indicator sweeps in from the first tab.
            val beginIndex = previousIndex.takeIf { it >= 0 } ?: 0
            val beginView = tabContainer.getChildAt(beginIndex) ?: return

            indicatorPaint.color = indicatorColor.getColorForState(
                drawableState,
                indicatorColor.defaultColor
            )

            // The indicator interpolates from the previous tab to the selected tab. For example,
            // with the previous tab at x=0, width 100, the selected tab at x=200, width 60 and
            // fraction 0.5, it draws from x=100 with width 80.
            val indicatorWidth = beginView.width + (selectedView.width - beginView.width) * indicatorSwitchFraction
            val indicatorX = beginView.x + (selectedView.x - beginView.x) * indicatorSwitchFraction
            // This places the line's centre half a stroke above the bottom edge, lifted by a
            // further thin stroke width, so the full stroke stays inside the bounds.
            val indicatorY = bounds.height() - strokeWidthXs / 2f - strokeWidthXxs
            canvas.drawLine(
                indicatorX,
                indicatorY,
                indicatorX + indicatorWidth,
                indicatorY,
                indicatorPaint
            )
        }

        override fun setAlpha(alpha: Int) {
            indicatorPaint.alpha = alpha
        }

        override fun getAlpha(): Int {
            return indicatorPaint.alpha
        }

        override fun setColorFilter(filter: ColorFilter?) {
            indicatorPaint.colorFilter = filter
        }

        override fun getColorFilter(): ColorFilter? {
            return indicatorPaint.colorFilter
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }

    open class Tab {
        var tabId: Int = -1
        /**
         * The tab holds its view weakly, so a Tab object does not keep a removed view alive.
         */
        var view: WeakReference<TabItemView>? = null
            private set
        var text: CharSequence? = null
            set(value) {
                field = value

                // Changing the text updates the bound view right away, if one is still alive.
                view?.get()?.let {
                    it.text = value
                }
            }
        var tag: Any? = null

        // Attaches the given view to this tab and shows the tab's text on it.
        fun bindView(view: TabItemView) {
            view.text = text
            this.view = WeakReference(view)
        }

        /**
         * The tab's id, tag, text and view link are cleared after removal. Setting text to null
         * also clears the text on the still-bound view before the link is dropped.
         */
        fun reset() {
            tabId = -1
            tag = null
            text = null
            view = null
        }
    }

}
