/*
 * Supplies the rows of a PrismMenu's ListView from a list of MenuItemModel. Items come from
 * setItemList, which resets everything, or from addGroup, which appends and records where the
 * previous group ended; those indices decide which rows get a divider. Each getView binds title,
 * icons and enabled state through a ViewHolder kept in the row's tag. It also sets a press-state
 * background whose corners depend on the row's position, and wires the click to handleItemClick,
 * which calls the listener and then may dismiss the menu.
 */
package us.zoom.prism.menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.R
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.BackgroundDrawableHelper
import us.zoom.proguard.DensityUtils
import us.zoom.proguard.MenuItemBinding
import us.zoom.proguard.MenuItemModel
import us.zoom.proguard.StateDrawables

class ZMPrismMenuAdapter(
    private val context: Context,
    private val menu: PrismMenu,
) : BaseAdapter() {

    private var onMenuItemClickListener: PrismMenu.OnMenuItemClickListener? = null

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val itemList = mutableListOf<MenuItemModel>()

    /**
     * True by default, so a click closes the menu unless this is turned off.
     */
    private var dismissAfterClick = true

    private var showDivider = false

    /**
     * Holds the index of the last item of every group except the final one; as a set, repeated
     * indices collapse into one.
     */
    private val groupTagPositions = mutableSetOf<Int>()

    fun getDismissAfterClick(): Boolean = dismissAfterClick

    fun setDismissAfterClick(dismissAfterClick: Boolean) {
        this.dismissAfterClick = dismissAfterClick
    }

    fun getShowDivider(): Boolean = showDivider

    fun setShowDivider(showDivider: Boolean) {
        this.showDivider = showDivider
    }

    /**
     * Corner radii follow the row's position. With count 3, position 0 gets (r, r, 0, 0), position
     * 2 gets (0, 0, r, r) and position 1 gets none. The case of count 1 is checked first, because
     * its single row is both position 0 and count - 1 and needs all four corners.
     */
    private fun createBackgroundByPosition(position: Int): Drawable {
        val fillColor = ContextCompat.getColor(context, R.color.fill_fill_default)
        val pressStateColor = ContextCompat.getColor(context, R.color.state_state_subtle_neutral_press)
        val cornerRadius = DensityUtils.dpToPx(context, 12f).toFloat()
        return when (this.count) {
            1 -> StateDrawables.createPressStateDrawable(pressStateColor, BackgroundDrawableHelper().apply {
                setFillColor(fillColor)
                setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }, null)

            else -> when (position) {
                0 -> StateDrawables.createPressStateDrawable(pressStateColor, BackgroundDrawableHelper().apply {
                    setFillColor(fillColor)
                    setCornerRadii(cornerRadius, cornerRadius, 0f, 0f)
                }, null)

                this.count - 1 -> StateDrawables.createPressStateDrawable(pressStateColor, BackgroundDrawableHelper().apply {
                    setFillColor(fillColor)
                    setCornerRadii(0f, 0f, cornerRadius, cornerRadius)
                }, null)

                else -> StateDrawables.createPressStateDrawable(pressStateColor, BackgroundDrawableHelper().apply {
                    setFillColor(fillColor)
                }, null)
            }
        }
    }

    fun addGroup(list: List<MenuItemModel>) {
        // With 3 items, for example, this records 2, and the new items take positions 3 and up. On
        // an empty adapter nothing is recorded, so the first group has no leading boundary.
        if (count > 0) {
            groupTagPositions.add(count - 1)
        }
        itemList.addAll(list)
    }

    fun setItemList(list: List<MenuItemModel>) {
        // Group boundaries are cleared too, so a later addGroup starts new groups after this list.
        itemList.clear()
        groupTagPositions.clear()
        itemList.addAll(list)
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemModel = getItem(position)
        val viewHolder: ViewHolder?
        var view = convertView
        if (view == null) {
            val binding = MenuItemBinding.inflate(layoutInflater, parent, false)
            view = binding.root
            viewHolder = ViewHolder(binding)
            view.tag = viewHolder
        } else {
            // A reused view whose tag is not a ViewHolder gets no binding, only the background and
            // delegate set below.
            viewHolder = view.tag as? ViewHolder
        }

        // itemModel is null for a position outside the list.
        if (viewHolder != null && itemModel != null) {
            viewHolder.setItemsEnabled(itemModel.isEnabled)
            viewHolder.getTitle().text = itemModel.title
            viewHolder.getLeadingIcon().also { imageView ->
                imageView.setImageDrawable(
                    itemModel.leadingIcon?.getDrawable(context)
                )
            }.contentDescription = itemModel.leadingIcon?.contentDescription
            viewHolder.getTrailingIcon().also { imageView ->
                imageView.setImageDrawable(
                    itemModel.trailingIcon?.getDrawable(context)
                )
            }.contentDescription = itemModel.trailingIcon?.contentDescription
            // Without groups, showDivider puts a divider under every item; with groups, only group ends get one.
            viewHolder.getDivider().visibility = when {
                // This check comes first, so the last row never shows a divider, even when an
                // empty addGroup left its index in groupTagPositions. For example, groups [a, b]
                // then [c] record {1}, so only b shows one.
                position == this.count - 1 -> View.GONE
                (showDivider && groupTagPositions.isEmpty()) || groupTagPositions.contains(position) -> View.VISIBLE
                else -> View.GONE
            }

            // Set again on every bind with the item just read, so a reused row reports its current
            // item rather than the one it was first built for.
            viewHolder.itemView.setOnClickListener {
                handleItemClick(itemModel)
            }
        }

        // Rebuilt on every bind, because the same view can be reused at another position that
        // needs different corners.
        view.background = createBackgroundByPosition(position)
        view.accessibilityDelegate = ItemAccessibilityDelegate(position)

        return view
    }

    override fun getItem(position: Int): MenuItemModel? {
        return itemList.getOrNull(position)
    }

    /**
     * Ids are positions, so an item's id changes when items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setMenuClickListener(onMenuItemClickListener: PrismMenu.OnMenuItemClickListener?) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    private fun handleItemClick(item: MenuItemModel) {
        // The listener runs before dismiss, while the popup is still showing.
        onMenuItemClickListener?.onMenuItemClick(item)
        if (dismissAfterClick) {
            menu.dismiss()
        }
    }

    /**
     * Extends RecyclerView.ViewHolder only for its itemView field; here it is kept in the row's
     * tag and used by a BaseAdapter.
     */
    class ViewHolder(
        itemView: View,
        private val leadingIcon: ZMPrismImageView,
        private val title: ZMPrismTextView,
        private val trailingIcon: ZMPrismImageView,
        private val divider: View
    ) : RecyclerView.ViewHolder(itemView) {

        constructor(binding: MenuItemBinding) : this(
            binding.root,
            binding.leadingIcon,
            binding.title,
            binding.trailingIcon,
            binding.divider
        )

        fun getDivider() = divider

        fun getLeadingIcon() = leadingIcon

        fun getTitle() = title

        fun getTrailingIcon() = trailingIcon

        /**
         * The divider keeps its own enabled state.
         */
        fun setItemsEnabled(isEnabled: Boolean) {
            itemView.isEnabled = isEnabled
            leadingIcon.isEnabled = isEnabled
            title.isEnabled = isEnabled
            trailingIcon.isEnabled = isEnabled
        }
    }
}
