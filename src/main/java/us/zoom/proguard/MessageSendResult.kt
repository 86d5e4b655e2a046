package us.zoom.proguard

/** What a step of the send chain reports: the session, an error code (0 sent, 2 going on) and the message. */
data class MessageSendResult(val sessionId: String?, val errorCode: Int = 0, val messageId: String? = null)
