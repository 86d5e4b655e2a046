/*
 * Implements a tab-style navigation bar that keeps one list of NavigationItem objects and, at the
 * same indices, one BadgeView per item inside an inner ZMPrismLinearLayout container. Items arrive
 * either through addItem or setItems, or as ZMPrismNavigationNode children from addView, which are
 * turned into items. Bar-wide settings (orientation, chain style, badge style, badge text and fill
 * colors) are pushed onto every badge view when they change and onto each new view when it is
 * added. Selection is tracked as an index that insert and remove keep pointing at the same item,
 * and a listener is told of select and unselect. Orientation, chain style and badge style survive
 * instance-state saving through SavedState.
 */
package us.zoom.prism.navigationbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.customview.view.AbsSavedState
import java.lang.ref.WeakReference
import us.zoom.prism.R
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.BadgeDescription
import us.zoom.proguard.BadgeView
import us.zoom.proguard.ColorResolverFactory

open class ZMPrismNavigationBar : ZMPrismFrameLayout {

    /**
     * Source-retained IntDef, so it only guides lint checks on the ints that are passed; values
     * outside 0..1 are not rejected at runtime.
     */
    @IntDef(0, 1)
    @Retention(
        AnnotationRetention.SOURCE
    )
    annotation class Orientation

    @IntDef(0, 1)
    @Retention(
        AnnotationRetention.SOURCE
    )
    annotation class ChainStyle

    @IntDef(0, 1, 2, 3)
    @Retention(
        AnnotationRetention.SOURCE
    )
    annotation class BadgeStyle

    /**
     * The only direct child of this frame layout; it holds every item's BadgeView in list order.
     */
    private val container = ZMPrismLinearLayout(context)

    /**
     * Kept parallel to container's children: addItem and removeItemAt change both at the same
     * index.
     */
    private val mutableNavigationItems = mutableListOf<NavigationItem>()

    /**
     * A read-only view of the same list object, so it reflects later adds and removes.
     */
    val navigationItems: List<NavigationItem> = mutableNavigationItems

    /**
     * Index into mutableNavigationItems of the checked item, or NO_INDEX when nothing is selected.
     */
    var selectedIndex = NO_INDEX
        private set

    // Backing value of [orientation]; the constructor sets it directly, before the container has layout params.
    private var orientationValue = ORIENTATION_HORIZONTAL

    @Orientation
    var orientation: Int
        get() = orientationValue
        set(value) {
            if (orientationValue == value) return
            orientationValue = value
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: a horizontal bar fills its width and
            // wraps its height, and a vertical one does the reverse.
            if (value == ORIENTATION_HORIZONTAL) {
                container.layoutParams!!.width = -1
                container.layoutParams!!.height = -2
            } else {
                container.layoutParams!!.width = -2
                container.layoutParams!!.height = -1
            }
            // Works because ORIENTATION_* equal LinearLayout's own constants.
            container.orientation = value
            updateBadgeOrientations()
            // Item params must be rebuilt, because the spread layout zeroes the width or the
            // height depending on orientation.
            relayoutItems()
            requestLayout()
        }

    @ChainStyle
    var chainStyle: Int = CHAIN_STYLE_SPREAD
        set(value) {
            // Only changes each child's layout params; the items and the selection are untouched.
            if (field != value) {
                field = value
                relayoutItems()
            }
        }

    @BadgeStyle
    var badgeStyle: Int = BADGE_STYLE_DOT
        set(@BadgeStyle value) {
            if (field != value) {
                field = value
                // Sets the bar-wide style on each bound view; the per-item
                // NavigationItem.badgeStyle is a separate value that stays as it was.
                for (navigationItem in mutableNavigationItems) {
                    navigationItem.viewRef?.get()?.parentBadgeStyle = value
                }
            }
        }


    var badgeTextSize: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            // Only views already in the container are updated here; views added later get the
            // value from addItem.
            val child = container.childCount
            for (i in 0 until child) {
                val view = container.getChildAt(i)
                if (view is BadgeView) {
                    view.badgeTextSize = value
                }
            }
        }

    @ColorInt
    var badgeTextColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                val child = container.childCount
                for (i in 0 until child) {
                    val view = container.getChildAt(i)
                    if (view is BadgeView) {
                        view.badgeTextColor = value
                    }
                }
            }
        }

    @ColorInt
    var badgeFillColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                val child = container.childCount
                for (i in 0 until child) {
                    val view = container.getChildAt(i)
                    if (view is BadgeView) {
                        view.badgeFillColor = value
                    }
                }
            }
        }

    private var onNavigationItemSelectListener: OnNavigationItemSelectListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Reads the XML attributes; text size falls back to the mobile_fontSize_xxs dimension, and
        // the two colors pass a fallback color resource to the resolver.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismNavigationBar,
            defStyleAttr,
            0
        )
        // Writes the backing field so the orientation setter, which needs the container's layout
        // params, is not run before the container is attached.
        orientationValue = a.getInt(
            R.styleable.ZMPrismNavigationBar_android_orientation,
            ORIENTATION_HORIZONTAL
        )
        // Runs the setters while the container is still empty, so their loops do nothing and the
        // values are stored for addItem.
        badgeTextSize = a.getDimension(
            R.styleable.ZMPrismNavigationBar_prismBadgeTextSize,
            resources.getDimension(R.dimen.mobile_fontSize_xxs)
        )
        badgeTextColor = ColorResolverFactory.getInstance().resolveColor(
            context,
            a,
            R.styleable.ZMPrismNavigationBar_prismBadgeTextColor,
            R.color.inverse_inverse_global_default
        )
        badgeFillColor = ColorResolverFactory.getInstance().resolveColor(
            context,
            a,
            R.styleable.ZMPrismNavigationBar_prismBadgeFillColor,
            R.color.fill_fill_error
        )
        a.recycle()

        container.orientation = orientation
        // Calls super.addView because this class's addView overloads accept only navigation nodes.
        super.addView(
            container, 0,
            if (orientation == ORIENTATION_HORIZONTAL) {
                ZMPrismFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                ZMPrismFrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        )
        container.setBackgroundColor(ContextCompat.getColor(context, R.color.fill_fill_default))
        setupAccessibilityDelegate()
    }

    override fun onSaveInstanceState(): Parcelable? {
        // When the parent returns no state, no state is saved for this view either.
        val superState = super.onSaveInstanceState() ?: return null
        return SavedState(superState).apply {
            orientation = this@ZMPrismNavigationBar.orientation
            chainStyle = this@ZMPrismNavigationBar.chainStyle
            badgeStyle = this@ZMPrismNavigationBar.badgeStyle
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Goes through the public setters, so the container params, badge orientations and
            // item layouts are refreshed; items and the selected index are not part of the saved
            // state.
            orientation = state.orientation
            chainStyle = state.chainStyle
            badgeStyle = state.badgeStyle
        } else {
            super.onRestoreInstanceState(state)
        }
    }


    /**
     * Each addView overload ends in addNodeView; any layout params or sizes that are passed are
     * ignored, and items get params from createItemLayoutParams. An index of -1 appends.
     */
    final override fun addView(child: View) {
        addNodeView(child, -1)
    }

    final override fun addView(child: View, index: Int) {
        addNodeView(child, index)
    }

    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        addNodeView(child, index)
    }

    final override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        addNodeView(child, -1)
    }

    final override fun addView(child: View, width: Int, height: Int) {
        addNodeView(child, -1)
    }

    private fun addNodeView(child: View, index: Int) {
        // Children inflated from XML also arrive here, so a layout that declares any other child
        // type throws during inflation.
        if (child !is ZMPrismNavigationNode) {
            throw IllegalArgumentException("Only ZMPrismNavigationNode can be added to ZMPrismNavigationBar.")
        }
        addNode(child, index)
    }

    private fun addNode(node: ZMPrismNavigationNode, index: Int) {
        val item = createItem(node)
        addItem(item, index)
    }

    private fun createBadgeView(context: Context): BadgeView {
        return BadgeView(context)
    }


    /**
     * Copies the node's id, tag and text, resolves its icon resource to a drawable, and binds a
     * new BadgeView so the item's values are applied to it.
     */
    private fun createItem(node: ZMPrismNavigationNode): NavigationItem {
        return NavigationItem().apply {
            itemId = node.itemId
            tag = node.tag
            text = node.text
            icon = ContextCompat.getDrawable(context, node.iconRes)
            bindView(createBadgeView(context))
        }
    }

    fun setItems(itemList: List<NavigationItem>) {
        removeAllItems()
        addItems(itemList)
    }

    fun addItems(itemList: List<NavigationItem>) {
        for (item in itemList) {
            addItem(item)
        }
    }

    /**
     * Adds a navigation item to the end of the navigation item list.
     *
     * @param item item to be added
     */
    fun addItem(item: NavigationItem) {
        addItem(item, NO_INDEX)
    }

    /**
     * Adds a navigation item at `index`, or at the end of the navigation item list when `index` is -1.
     *
     * @param item item to be added
     * @param index new position of this item
     */
    fun addItem(item: NavigationItem, index: Int = -1) {
        // NO_INDEX appends; any other value is used as-is for both the list and the container, so
        // it must lie in 0..size.
        val insertIndex = if (index == NO_INDEX) mutableNavigationItems.size else index
        // Reuses a view the item is already bound to, if the weak reference still yields it;
        // otherwise it creates and binds a fresh one.
        val badgeView = item.viewRef?.get() ?: run {
            val badgeView = createBadgeView(context)
            item.bindView(badgeView)
            badgeView
        }
        badgeView.badgeTextSize = badgeTextSize
        badgeView.badgeTextColor = badgeTextColor
        badgeView.badgeFillColor = badgeFillColor
        // The item and its view are inserted at the same index so the list and the container
        // children stay aligned.
        mutableNavigationItems.add(insertIndex, item)
        badgeView.orientation = orientation
        badgeView.parentBadgeStyle = badgeStyle
        container.addView(badgeView, insertIndex, createItemLayoutParams())
        badgeView.setOnClickListener {
            onItemClick(item, it)
        }
        // Keeps the selection on the same item: with item 2 selected, inserting at 1 moves it to
        // 3. Appends never shift it, and with NO_INDEX selected no non-negative index is <= -1.
        if (index != NO_INDEX) {
            if (index <= selectedIndex) {
                selectedIndex++
            }
        }
    }

    fun removeItem(item: NavigationItem) {
        // indexOf gives -1 for an item not in the bar, which removeItemAt ignores.
        removeItemAt(mutableNavigationItems.indexOf(item))
    }

    fun removeItemById(id: Int) {
        // Walks backwards so each removal does not shift indices that are still to be checked;
        // every item with a matching id is removed.
        for (i in mutableNavigationItems.indices.reversed()) {
            if (id == mutableNavigationItems[i].itemId) {
                removeItemAt(i)
            }
        }
    }

    fun removeItemAt(index: Int) {
        if (index in 0 until mutableNavigationItems.size) {
            val removedItem = mutableNavigationItems.removeAt(index)
            removedItem.viewRef?.get()?.let {
                container.removeView(it)
            }
            // reset runs the item's setters while viewRef is still set, so the detached view is
            // cleared as well before the reference is dropped.
            removedItem.reset()
            // Removing the selected item clears the selection without calling onItemUnselected;
            // removing an earlier one shifts it down, e.g. selected 3, remove 1 gives 2.
            if (selectedIndex == index) {
                selectedIndex = NO_INDEX
            } else if (index < selectedIndex) {
                selectedIndex--
            }
        }
    }

    /**
     * Unlike removeItemAt, the items are not reset, so their weak view references stay set and
     * re-adding them can reuse the same BadgeView.
     */
    fun removeAllItems() {
        mutableNavigationItems.clear()
        container.removeAllViews()
        selectedIndex = NO_INDEX
    }

    private fun onItemClick(item: NavigationItem, view: View) {
        selectItem(item)
    }

    private fun createItemLayoutParams(): LinearLayout.LayoutParams {
        // With CHAIN_STYLE_SPREAD, the main-axis size is 0 with weight 1, so items split the
        // container equally; the packed style keeps MATCH_PARENT in both directions with no
        // weight.
        return LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            if (chainStyle == CHAIN_STYLE_SPREAD) {
                if (orientation == ORIENTATION_HORIZONTAL) {
                    width = 0
                } else {
                    height = 0
                }
                weight = 1f
            }
        }
    }

    private fun updateBadgeOrientations() {
        mutableNavigationItems.forEach {
            it.viewRef?.get()?.orientation = orientation
        }
    }

    private fun relayoutItems() {
        val child = container.childCount
        for (i in 0 until child) {
            val view = container.getChildAt(i)
            view.layoutParams = createItemLayoutParams()
        }
    }

    fun selectItem(item: NavigationItem) {
        // Looks the item up by equality in the list; an item that is not in the bar gives -1 and
        // does nothing.
        selectTab(mutableNavigationItems.indexOf(item))
    }

    fun selectTabById(id: Int) {
        // Picks the first item with that id; no match gives -1 and is ignored by selectTab.
        val index = mutableNavigationItems.indexOfFirst {
            it.itemId == id
        }
        selectTab(index)
    }


    fun selectTab(index: Int) {
        // Out-of-range indices, including NO_INDEX, are ignored.
        if (index in 0 until mutableNavigationItems.size) {
            if (selectedIndex != index) {
                // Disable previously selected tab
                mutableNavigationItems.getOrNull(selectedIndex)?.let {
                    it.viewRef?.get()?.checked = false
                    onNavigationItemSelectListener?.onItemUnselected(it, this)
                }
            }
            // Runs even when index is already selected, so reselecting checks the view again and
            // sends onItemSelected once more with no onItemUnselected.
            selectedIndex = index
            mutableNavigationItems[index].also {
                it.viewRef?.get()?.checked = true
            }.let {
                onNavigationItemSelectListener?.onItemSelected(it, this)
            }
        }
    }

    fun getSelectedTab(): NavigationItem? {
        return navigationItems.getOrNull(selectedIndex)
    }

    private fun setupAccessibilityDelegate() {
        container.isFocusable = true
        // Made focusable so accessibility services treat the container as one collection; the info
        // reports one row, the item count as columns, not hierarchical, and selection mode 1,
        // which is single selection.
        container.accessibilityDelegate =
            object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    // Expose the item count as collection info
                    info.collectionInfo =
                        AccessibilityNodeInfo.CollectionInfo.obtain(
                            1,
                            navigationItems.size,
                            false,
                            1
                        )
                }
            }
    }

    fun getOnNavigationItemSelectListener(): OnNavigationItemSelectListener? {
        return onNavigationItemSelectListener
    }

    fun setOnNavigationItemSelectListener(listener: OnNavigationItemSelectListener?) {
        onNavigationItemSelectListener = listener
    }

    interface OnNavigationItemSelectListener {

        /**
         * Called when an item is selected.
         *
         * @param item the selected item
         * @param parent the parent of the selected item
         */
        fun onItemSelected(item: NavigationItem, parent: ZMPrismNavigationBar)

        /**
         * Called when an item is unselected. This method happens only when another item is
         * selected.
         *
         * @param item the unselected item
         * @param parent the parent of the unselected item
         */
        fun onItemUnselected(item: NavigationItem, parent: ZMPrismNavigationBar) {
        }

    }

    /**
     * Holds one tab's data and mirrors each change onto its BadgeView when one is bound and still
     * alive; with no view, values are only stored until bindView.
     */
    class NavigationItem {
        var itemId: Int = NO_INDEX
            internal set

        var tag: Any? = null
            internal set

        var text: CharSequence? = null
            set(value) {
                field = value
                viewRef?.get()?.text = value
            }

        var icon: Drawable? = null
            set(value) {
                field = value
                viewRef?.get()?.icon = value
            }

        var customBadgeDesc: BadgeDescription.Custom? = null
            set(value) {
                field = value
                viewRef?.get()?.customBadgeDesc = value
            }

        var badgeStyle: Int = BADGE_STYLE_FILLED
            set(@BadgeStyle value) {
                field = value
                viewRef?.get()?.badgeStyle = value
            }

        var badgeCount: Int = 0
            set(value) {
                field = value
                viewRef?.get()?.badgeCount = value
            }

        /**
         * Default cap passed to the view; reset restores it.
         */
        var maxBadgeCount: Int = 99
            set(value) {
                field = value
                viewRef?.get()?.let {
                    it.maxBadgeCount = value
                }
            }

        /**
         * Weak so an item does not keep its view alive; the container holds the strong reference
         * while the view is attached.
         */
        var viewRef: WeakReference<BadgeView>? = null
            private set

        fun reset() {
            itemId = NO_INDEX
            tag = null
            text = null
            icon = null
            badgeStyle = BADGE_STYLE_FILLED
            badgeCount = 0
            maxBadgeCount = 99
            viewRef = null
        }

        /**
         * Pushes every current value into the view first, so values set before binding show up,
         * and only then records the reference.
         */
        fun bindView(view: BadgeView) {
            view.text = text
            view.icon = icon
            view.customBadgeDesc = customBadgeDesc
            view.badgeStyle = badgeStyle
            view.badgeCount = badgeCount
            view.maxBadgeCount = maxBadgeCount
            viewRef = WeakReference(view)
        }
    }

    class SavedState : AbsSavedState {

        @Orientation
        var orientation = 0

        @ChainStyle
        var chainStyle = 0

        @BadgeStyle
        var badgeStyle = 0

        constructor(superState: Parcelable) : super(superState)
        constructor(source: Parcel) : this(source, null)
        /**
         * Fields are read in the same order writeToParcel writes them, after the parent's state;
         * changing one side without the other misreads the parcel.
         */
        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            orientation = source.readInt()
            chainStyle = source.readInt()
            badgeStyle = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(orientation)
            out.writeInt(chainStyle)
            out.writeInt(badgeStyle)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(source, loader)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Equal to LinearLayout's values so orientation can be passed straight to the container.
         */
        const val ORIENTATION_HORIZONTAL = LinearLayout.HORIZONTAL
        const val ORIENTATION_VERTICAL = LinearLayout.VERTICAL

        const val CHAIN_STYLE_SPREAD = 0
        const val CHAIN_STYLE_PACKED = 1

        const val BADGE_STYLE_DOT = 0
        const val BADGE_STYLE_NUMBER = 1
        const val BADGE_STYLE_OUTLINE = 2
        const val BADGE_STYLE_FILLED = 3

        /**
         * Means "no selection" for selectedIndex, "append" for addItem, and "unset" for itemId.
         */
        const val NO_INDEX = -1
    }
}
