package us.zoom.proguard

import us.zoom.zmsg.view.mm.message.AbsMessageView

/** The bookmarks list as its message views' listener. */
interface MessageViewListener : AbsMessageView.Listener
