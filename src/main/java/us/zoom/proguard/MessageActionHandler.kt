package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.zmsg.view.mm.MessageItemAction
import us.zoom.zmsg.view.mm.message.AbsMessageView

/** Handles the message actions it lists for a message list. */
interface MessageActionHandler {
    /**
     * The dispatcher passes handleAction only the actions in this list.
     */
    fun getActions(): List<MessageItemAction>

    /** True when the action was consumed. */
    fun handleAction(fragment: Fragment, bus: AbsMessageView.Listener, action: MessageItemAction, data: MessageActionParams): Boolean
}
