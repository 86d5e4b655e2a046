package us.zoom.module.api.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import us.zoom.zmsg.view.mm.MMMessageItem

/** The chat module's service, looked up through the service locator: it opens chats. */
interface IIMChatService {
    /** Opens the message's chat at the message (from a pin history, its pinned place). */
    fun commonMsgListItemJumpToMessage(activity: FragmentActivity, message: MMMessageItem, fromPinHistory: Boolean)

    /** Offers to join the public channel a message previews. */
    fun showJoinPublicChannelByPreview(fragment: Fragment, previewInfo: String?)
}
