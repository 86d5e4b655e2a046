package us.zoom.proguard

import us.zoom.zmsg.view.mm.message.AbsMessageView

/** The pin history as its message views' listener. */
interface PinHistoryCallbacks : AbsMessageView.Listener
