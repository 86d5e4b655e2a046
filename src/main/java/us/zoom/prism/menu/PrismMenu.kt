/*
 * Shows a list of menu items in a PopupWindow anchored to a view. The ListView from the binding is
 * the popup's content, and ZMPrismMenuAdapter fills it, holding the items, the group boundaries
 * and the click listener. The adapter receives the menu so it can dismiss it after a click.
 * Gravity and offsets are stored here and read only when showAsDropDown runs, so they must be set
 * before showing. The constructor is private, so instances come from create, showMenu or
 * showMenuWithCallback.
 */
package us.zoom.prism.menu

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import us.zoom.prism.R
import us.zoom.proguard.BackgroundDrawableHelper
import us.zoom.proguard.DensityUtils
import us.zoom.proguard.MenuItemModel
import us.zoom.proguard.PrismMenuBinding

class PrismMenu private constructor(
    private val context: Context,
) {
    private val listView = PrismMenuBinding.inflate(
        LayoutInflater.from(context)
    ).root
    /**
     * Receives this menu before the init block runs. The adapter only stores the reference and
     * calls dismiss on it later, when an item is clicked.
     */
    private val adapter = ZMPrismMenuAdapter(context, this)
    private val popupWindow = PopupWindow()

    private var gravity = Gravity.TOP or Gravity.START
        private set

    private var xOffset = 0
        private set

    private var yOffset = 0
        private set

    /**
     * Placed after the property initializers, which run in declaration order, so listView, adapter
     * and popupWindow already exist here.
     */
    init {
        setupPopupWindow()
        setupListView()
    }

    private fun setupPopupWindow() {
        popupWindow.apply {
            contentView = listView
            // A focusable popup that accepts outside touches is dismissed by a tap outside it or
            // by the back key.
            isOutsideTouchable = true
            isFocusable = true
            // Defaults to 200dp wide and content height; setPopupWidth and setPopupHeight replace
            // these values for the next show.
            width = DensityUtils.dpToPx(context, 200f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            elevation = DensityUtils.dpToPx(context, 8f).toFloat()
        }
    }

    private fun setupListView() {
        listView.apply {
            // A filled background with 12dp corners; the adapter gives the outer rows the same
            // radius.
            background = BackgroundDrawableHelper()
                .apply {
                    setFillColor(ContextCompat.getColor(this@PrismMenu.context, R.color.fill_fill_default))
                    DensityUtils.dpToPx(this@PrismMenu.context, 12f).toFloat().also { cornerRadius ->
                        setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    }
                }
            adapter = this@PrismMenu.adapter
            accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Built anew for each node, so screen readers get the current item count. The
                    // arguments are count rows, one column, not hierarchical, and selection mode 1
                    // (single).
                    info.collectionInfo =
                        AccessibilityNodeInfo.CollectionInfo.obtain(this@PrismMenu.adapter.count, 1, false, 1)
                }
            }
        }
    }

    fun setOnDismissListener(onDismissListener: PopupWindow.OnDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener)
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener?) {
        adapter.setMenuClickListener(onMenuItemClickListener)
    }

    fun setPopupHeight(height: Int) {
        popupWindow.height = height
    }

    fun setPopupWidth(width: Int) {
        popupWindow.width = width
    }

    fun getGravity(): Int = gravity

    /**
     * Accepts any Gravity flags; the value is TOP or START until changed.
     */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun getXOffset(): Int = xOffset

    fun setXOffset(xOffset: Int) {
        this.xOffset = xOffset
    }

    fun getYOffset(): Int = yOffset

    fun setYOffset(yOffset: Int) {
        this.yOffset = yOffset
    }

    fun setItemList(itemList: List<MenuItemModel>) {
        adapter.setItemList(itemList)
    }

    fun setShowDivider(showDivider: Boolean) {
        adapter.setShowDivider(showDivider)
    }

    fun setDismissAfterClick(dismissAfterClick: Boolean) {
        adapter.setDismissAfterClick(dismissAfterClick)
    }

    /**
     * Appends the list as a new group; the adapter records the current last item as the end of the
     * previous group.
     */
    fun addGroup(list: List<MenuItemModel>) {
        adapter.addGroup(list)
    }

    fun showAsDropDown(anchor: View) {
        // Uses gravity and offsets as they stand at this call; later setter calls do not move a
        // popup that is already shown.
        popupWindow.showAsDropDown(anchor, xOffset, yOffset, gravity)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    interface OnMenuItemClickListener {
        fun onMenuItemClick(item: MenuItemModel)
    }

    companion object {
        private const val DEFAULT_GRAVITY = Gravity.TOP or Gravity.START

        @JvmStatic
        fun create(context: Context): PrismMenu {
            return PrismMenu(context)
        }

        @JvmStatic
        fun showMenu(
            context: Context,
            anchor: View,
            itemList: List<MenuItemModel>,
            onMenuItemClickListener: OnMenuItemClickListener
        ) {
            // No reference is returned. The menu closes through an outside touch, the back key, or
            // an item click while dismissAfterClick is still true.
            PrismMenu(context)
                .apply {
                    setItemList(itemList)
                    setOnMenuItemClickListener(onMenuItemClickListener)
                }.also { prismMenu ->
                    prismMenu.showAsDropDown(anchor)
                }
        }

        fun showMenuWithCallback(
            context: Context, anchor: View, configure: (PrismMenu.() -> Unit)? = null,
        ) {
            // configure runs on the new menu before it is shown, so items, gravity and offsets set
            // there take effect; without @JvmStatic, Java reaches this through Companion.
            PrismMenu(context).also { menu ->
                configure?.invoke(menu)
                menu.showAsDropDown(anchor)
            }
        }
    }
}
