package us.zoom.proguard

/** A message list's context-menu handler, as its fragment makes it. */
typealias ContextMenuHandler = BaseMsgListContextMenuHandler
