package us.zoom.zimmsg.chatlist

import us.zoom.proguard.jz0

/** The chat list's helpers. */
object a {
    /** A session's key in the list: its id. */
    @JvmStatic
    fun f0(session: jz0): String = session.sessionId
}
