package us.zoom.proguard

import us.zoom.zmsg.view.mm.MMMessageItem

/* The events message lists take from the app's event bus (EventBusHolder). */

/** A file of a message changed (action types 1 to 3 refresh the message). */
class FileAction(val sessionId: String?, val messageId: String?, val actionType: Int)

/** Open the message's chat at the message. */
class JumpToMessageEvent(val messageItem: MMMessageItem)

/** Offer to join the public channel a message previews. */
class JoinChannelPreviewEvent(val messageItem: MMMessageItem?, val previewInfo: String?)

/** Open a shared link. */
class ShareEvent(val url: String?)

/** Open a link of a message; the first list that opens it marks it handled. */
class OpenLinkParam(val url: String?, val sessionId: String?) {
    /**
     * The only mutable field: it starts false, and the first list to open the link sets it.
     */
    var handled = false
}

/** A message changed: lists that show it reread it. */
class MessageUpdateEvent(val sessionId: String?, val messageId: String?)
