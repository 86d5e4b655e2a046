package us.zoom.proguard

/**
 * Handles the messages a business-line (BL) process receives from the platform (PT) process,
 * whichever way they came (binder, broadcast or a direct call in the same process).
 */
interface BLMessageReceiver {
    fun onNativeMessage(to: Int, message: ByteArray)

    /**
     * Defaults to onNativeMessage, so a receiver that overrides only that method handles both
     * calls the same way.
     */
    fun sendNativeMessage(to: Int, message: ByteArray) = onNativeMessage(to, message)

    fun doAction(to: Int, requestId: String, action: Int, param: ByteArray?): Boolean

    /**
     * May answer null; the sender's matching call takes a non-null fallback of the same type.
     */
    fun queryBooleanResult(to: Int, requestId: String, query: Int, param: ByteArray?): Boolean?

    fun queryLongResult(to: Int, requestId: String, query: Int, param: ByteArray?): Long?

    fun queryStringResult(to: Int, requestId: String, query: Int, param: ByteArray?): String?

    fun queryResult(to: Int, requestId: String, query: Int, param: ByteArray?): ByteArray?

    fun onResponse(to: Int, requestId: String, response: ByteArray?)

    /**
     * Same as onResponse unless overridden; if either is overridden, keep the two consistent.
     */
    fun response(to: Int, requestId: String, response: ByteArray?) = onResponse(to, requestId, response)
}

/** Handles the messages the platform (PT) process receives from a business-line process. */
interface PTMessageReceiver {
    fun onNativeMessage(from: Int, message: ByteArray)

    /**
     * Defaults to onNativeMessage with the same arguments, so overriding that method alone covers
     * both calls.
     */
    fun sendNativeMessage(from: Int, message: ByteArray) = onNativeMessage(from, message)

    fun doAction(from: Int, requestId: String, action: Int, param: ByteArray?): Boolean

    fun queryBooleanResult(from: Int, requestId: String, query: Int, param: ByteArray?): Boolean?

    fun queryLongResult(from: Int, requestId: String, query: Int, param: ByteArray?): Long?

    fun queryStringResult(from: Int, requestId: String, query: Int, param: ByteArray?): String?

    fun queryResult(from: Int, requestId: String, query: Int, param: ByteArray?): ByteArray?

    fun onResponse(from: Int, requestId: String, response: ByteArray?)

    /**
     * Defaults to onResponse, so one override handles replies that arrive under either name.
     */
    fun response(from: Int, requestId: String, response: ByteArray?) = onResponse(from, requestId, response)
}

/** The PT binder hands its calls to the same handler as the PT broadcast receiver. */
typealias IZmPTEventDispatcher = PTMessageReceiver

/** Sends to a business-line process; the thread mode names the thread the receiver runs on. */
interface BLMessageSender {
    fun sendNativeMessageToBL(to: Int, message: ByteArray, threadMode: Int)

    fun doActionInBL(to: Int, requestId: String, action: Int, param: ByteArray?, threadMode: Int): Boolean

    /**
     * Unlike the receiver's nullable answer, this always returns a Boolean; fallback is the
     * caller's value of that type.
     */
    fun queryBooleanResultInBL(to: Int, requestId: String, query: Int, fallback: Boolean, param: ByteArray?, threadMode: Int): Boolean

    fun queryLongResultInBL(to: Int, requestId: String, query: Int, fallback: Long, param: ByteArray?, threadMode: Int): Long

    fun queryStringResultInBL(to: Int, requestId: String, query: Int, fallback: String, param: ByteArray?, threadMode: Int): String

    fun queryResultInBL(to: Int, requestId: String, query: Int, fallback: ByteArray, param: ByteArray?, threadMode: Int): ByteArray

    fun responseToBL(to: Int, requestId: String, response: ByteArray?, threadMode: Int)
}

/** Sends to the platform process; the thread mode names the thread the receiver runs on. */
interface PTMessageSender {
    fun sendNativeMessageToPT(from: Int, message: ByteArray, threadMode: Int)

    fun doActionInPT(from: Int, requestId: String, action: Int, param: ByteArray?, threadMode: Int): Boolean

    /**
     * Returns non-null where PTMessageReceiver's query may answer null; the caller supplies
     * fallback.
     */
    fun queryBooleanResultInPT(from: Int, requestId: String, query: Int, fallback: Boolean, param: ByteArray?, threadMode: Int): Boolean

    fun queryLongResultInPT(from: Int, requestId: String, query: Int, fallback: Long, param: ByteArray?, threadMode: Int): Long

    fun queryStringResultInPT(from: Int, requestId: String, query: Int, fallback: String, param: ByteArray?, threadMode: Int): String

    fun queryResultInPT(from: Int, requestId: String, query: Int, fallback: ByteArray, param: ByteArray?, threadMode: Int): ByteArray

    fun responseToPT(from: Int, requestId: String, response: ByteArray?, threadMode: Int)
}
