package us.zoom.proguard

import us.zoom.zmsg.fragment.MMCommonMsgFragment
import us.zoom.zmsg.view.mm.MessageItemAction

/**
 * Routes a message view's action in its list: to the list's action handler when that lists it, and a
 * request for more options to the list's context menu.
 */
class MessageActionDispatcher(private val fragment: MMCommonMsgFragment) {
    fun handle(action: MessageItemAction?, data: MessageActionData): Boolean {
        // Data of another type is refused, whatever the action.
        val params = data as? MessageActionParams ?: return false
        val handler = fragment.messageActionHandler
        return when {
            action == null -> false
            // The handler's list wins, even for the more-options action, and the handler's result
            // is returned.
            action in handler.getActions() -> handler.handleAction(fragment, fragment, action, params)
            // Returns whatever the context menu handler reports.
            action == MessageItemAction.MessageItemClickMoreOptions ->
                fragment.contextMenuHandler.onShowContextMenu(params.messageItem)
            else -> false
        }
    }
}
