/*
 * Shows a context menu for a chat message in an alert dialog. onShowContextMenu asks
 * buildMenuItems for candidate items, then narrows them with the MenuPolicy config or with the
 * registry's registered actions. It appends items from extra menu providers and sorts everything
 * by action. Clicks in the dialog go to handleMenuItemClick. Here buildMenuItems returns null, so
 * no menu appears unless a subclass supplies items.
 */
package us.zoom.zmsg.fragment.comm

import android.graphics.Rect
import android.view.View

import androidx.fragment.app.FragmentActivity

import us.zoom.proguard.AlertMenuFactory
import us.zoom.proguard.BaseMsgListContextMenuHandler
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.ContextMenuListener
import us.zoom.proguard.MenuRegistry
import us.zoom.proguard.MenuPolicy
import us.zoom.proguard.MsgListContext
import us.zoom.zmsg.view.mm.MMMessageItem

open class MMCommMsgListContextMenuHandler(msgListContext: MsgListContext,
                                           menuItemRegistry: MenuRegistry?,
                                           private val menuPolicy: MenuPolicy) :
        BaseMsgListContextMenuHandler(msgListContext, menuItemRegistry), ContextMenuListener {

    override fun getAnchorRect(messageItem: MMMessageItem?): Rect? {
        return null
    }

    /**
     * Returning null makes onShowContextMenu return false without opening a dialog.
     */
    override fun buildMenuItems(activity: FragmentActivity, messageItem: MMMessageItem?): ArrayList<ContextMenuItem>? {
        return null
    }

    override fun onMessagePositionChanged(messageItem: MMMessageItem?, position: Int) {
    }

    override fun onMessageViewClick(anchorView: View?, messageItem: MMMessageItem?) {
    }

    override fun onContextMenuItemSelected(view: View?, itemAction: Int, message: MMMessageItem, clipboardLabel: String?, clipboardSequence: CharSequence?) {
    }

    override fun onShowContextMenu(messageItem: MMMessageItem?): Boolean {
        // This runs before every early return, so the current menu is dismissed even when no new
        // one is shown.
        dismissContextMenu()
        if (messageItem == null) {
            return false
        }
        val activity = getHostActivity() ?: return false
        val build_msg_item: java.util.ArrayList<ContextMenuItem>? =
            buildMenuItems(activity, messageItem)
        if (build_msg_item == null) {
            return false
        }
        // Inside run the receiver is the menu config, so handler members are reached through
        // this@MMCommMsgListContextMenuHandler.
        menuPolicy.getMenuConfig().run {
            if (hasFilter()) {
                build_msg_item.retainAll { item -> accepts(item, messageItem) }
            } else {
                // When there is no filter, only items whose action is a key of the registry's menu
                // options are kept. If the registry or its options are null, every built item is
                // removed.
                val registeredActions = this@MMCommMsgListContextMenuHandler.menuItemRegistry?.getMenuOptions()?.keys
                build_msg_item.retainAll { item -> registeredActions?.contains(item.action) == true }
            }
            // Extra provider items are added after filtering, so neither the filter nor the
            // registry check applies to them. A provider that returns null adds nothing.
            for (extMenus in getExtraMenuProviders()) {
                val fd = extMenus(messageItem)
                if (fd != null) {
                    build_msg_item.add(fd)
                }
            }
            val menuAdapter = ContextMenuAdapter(activity, this@MMCommMsgListContextMenuHandler)
            // Sorts ascending by action, so actions 5, 2 and 9 become 2, 5 and 9. Dialog positions
            // follow this order.
            build_msg_item.sortWith(
                Comparator { fd: ContextMenuItem, fd2: ContextMenuItem ->
                    fd.action - fd2.action
                }
            )
            menuAdapter.addAll(build_msg_item)
            val dialog = AlertMenuFactory.builder(activity)
                .setMenuAdapter(menuAdapter) { _, position ->
                    val item = menuAdapter.getItem(position)
                    if (item != null) {
                        this@MMCommMsgListContextMenuHandler.handleMenuItemClick(item, messageItem)
                    }
                }
                .build()
            // If filtering left only an empty list, the dialog is still shown and the method
            // returns true.
            dialog.show(activity.supportFragmentManager)
            contextMenuDialog = dialog
            return true
        }
    }
}
