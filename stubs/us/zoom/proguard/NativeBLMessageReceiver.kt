package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's native core as the receiver of the platform's messages (the
 * native core cannot be had): it keeps the native messages and responses it is handed, in order,
 * performs no action and answers no query, so callers get their fallbacks.
 */
object NativeBLMessageReceiver : BLMessageReceiver {
    val messages: MutableList<Pair<Int, ByteArray>> = java.util.Collections.synchronizedList(ArrayList())
    val responses: MutableList<Pair<String, ByteArray?>> = java.util.Collections.synchronizedList(ArrayList())

    override fun onNativeMessage(to: Int, message: ByteArray) {
        messages.add(to to message)
    }

    override fun doAction(to: Int, requestId: String, action: Int, param: ByteArray?): Boolean = false

    override fun queryBooleanResult(to: Int, requestId: String, query: Int, param: ByteArray?): Boolean? = null

    override fun queryLongResult(to: Int, requestId: String, query: Int, param: ByteArray?): Long? = null

    override fun queryStringResult(to: Int, requestId: String, query: Int, param: ByteArray?): String? = null

    override fun queryResult(to: Int, requestId: String, query: Int, param: ByteArray?): ByteArray? = null

    override fun onResponse(to: Int, requestId: String, response: ByteArray?) {
        responses.add(requestId to response)
    }
}
