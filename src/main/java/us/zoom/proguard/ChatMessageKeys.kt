package us.zoom.proguard

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage

/** The chat list's key of a message: its id. */
object cg2 {
    /**
     * Both keys are the message id, so the chat list and the thread view match a message the same
     * way.
     */
    @JvmStatic
    fun g(message: ZoomMessage): String = message.messageID
}

/** The thread view's key of a message: its id. */
object vv1 {
    @JvmStatic
    fun g(message: ZoomMessage): String = message.messageID
}

/** A chat list session: its id. */
class jz0(val sessionId: String)
