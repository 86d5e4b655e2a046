package us.zoom.proguard

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import us.zoom.zmsg.view.mm.MMMessageItem

/**
 * A message list's context menu: the subclass builds and shows the entries; a chosen entry runs its
 * registered action, or goes to the handler as a context-menu listener.
 */
abstract class BaseMsgListContextMenuHandler(
    private val msgListContext: MsgListContext,
    val menuItemRegistry: MenuRegistry?
) {
    var contextMenuDialog: AlertMenuFactory.MenuDialog? = null

    abstract fun getAnchorRect(messageItem: MMMessageItem?): Rect?

    abstract fun buildMenuItems(activity: FragmentActivity, messageItem: MMMessageItem?): ArrayList<ContextMenuItem>?

    abstract fun onMessagePositionChanged(messageItem: MMMessageItem?, position: Int)

    abstract fun onMessageViewClick(anchorView: View?, messageItem: MMMessageItem?)

    abstract fun onShowContextMenu(messageItem: MMMessageItem?): Boolean

    fun getHostActivity(): FragmentActivity? = msgListContext.getHostActivity()

    fun dismissContextMenu() {
        // Dismisses only while the dialog is added; allowing state loss lets this run after state
        // is saved. The reference is dropped either way.
        contextMenuDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        contextMenuDialog = null
    }

    fun handleMenuItemClick(item: ContextMenuItem, messageItem: MMMessageItem) {
        // A registered option takes precedence over the listener path.
        val option = menuItemRegistry?.getMenuOptions()?.get(item.action)
        if (option != null) {
            option(messageItem)
        } else if (this is ContextMenuListener) {
            // With neither a registered option nor a listener, the click does nothing.
            onContextMenuItemSelected(null, item.action, messageItem, null, null)
        }
    }
}
