package us.zoom.proguard

import us.zoom.zmsg.view.mm.MMMessageItem

/** What a message action is about: the message. */
open class MessageActionData

/**
 * messageItem may be null; the dispatcher routes such params all the same.
 */
class MessageActionParams(val messageItem: MMMessageItem?) : MessageActionData()
