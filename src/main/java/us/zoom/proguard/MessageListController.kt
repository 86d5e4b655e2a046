package us.zoom.proguard

import us.zoom.zmsg.view.mm.MMMessageItem

/** Follows a message list's chat session: told when the session changes, and the messages it shows. */
interface MessageListController {
    fun onSessionUpdated(sessionId: String?)

    fun getMessages(): List<MMMessageItem>?
}
