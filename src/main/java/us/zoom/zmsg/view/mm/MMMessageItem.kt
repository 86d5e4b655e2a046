package us.zoom.zmsg.view.mm

/** One message row of a chat list; its fields come with the screens that read them. */
open class MMMessageItem
