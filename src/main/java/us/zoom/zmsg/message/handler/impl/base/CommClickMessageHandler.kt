package us.zoom.zmsg.message.handler.impl.base

import androidx.fragment.app.Fragment
import us.zoom.proguard.MessageClickHandler
import us.zoom.zmsg.view.mm.MMMessageItem

/** The taps on a message list's messages: the messages it shows, and which kind of list it is. */
abstract class CommClickMessageHandler(protected val fragment: Fragment) : MessageClickHandler {
    /**
     * Defaults to getMessages(), so a subclass that overrides only getMessages changes both. Null
     * means there is no list.
     */
    open fun getMessageItems(): List<MMMessageItem>? = getMessages()

    open fun getMessages(): List<MMMessageItem>? = null

    open fun isThreadList(): Boolean = false

    open fun isFromPinHistory(): Boolean = false
}
