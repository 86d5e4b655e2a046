package us.zoom.zimmsg.pinhistory

import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.ContextMenuItem
import us.zoom.zmsg.pinhistory.MMPinHistoryFragment
import us.zoom.zmsg.view.mm.MMMessageItem

/**
 * The chat module's pin history of a chat (arguments "sessionID", "isGroup"). A pinned message's menu holds
 * the history's own entries (jump to it, remove it from the history), so it builds none of its own.
 */
class IMPinHistoryFragment : MMPinHistoryFragment() {
    /**
     * An empty list, not null: this screen adds no menu entries of its own.
     */
    override fun createContextMenuItems(activity: FragmentActivity, item: MMMessageItem?): ArrayList<ContextMenuItem>? = ArrayList()
}
