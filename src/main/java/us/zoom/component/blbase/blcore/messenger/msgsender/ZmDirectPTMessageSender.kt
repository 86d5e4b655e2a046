/*
 * Mirrors the BL sender for the PT side, routing every PTMessageSender call to the
 * PTMessageReceiver in ptReceiver and passing the from id through unchanged. Each method runs its
 * receiver call inside runInThreadModeBlocked using the caller's threadMode and hands back the
 * wrapper's value. When that value is null, the query methods return the caller's fallback and
 * doActionInPT returns false. The message and response methods ignore any returned value, and the
 * class holds no state besides the receiver.
 */
package us.zoom.component.blbase.blcore.messenger.msgsender

import us.zoom.component.blbase.blcore.utils.runInThreadModeBlocked
import us.zoom.proguard.PTMessageReceiver
import us.zoom.proguard.PTMessageSender

/**
 * Forwards each message directly to [ptReceiver], running the call in the given thread mode.
 * Results that come back as null fall back to the given default.
 */
class ZmDirectPTMessageSender(private val ptReceiver: PTMessageReceiver) : PTMessageSender {


    companion object {
        private const val TAG = "ZmDirectPTMessageSender"
    }


    /**
     * Nothing is returned, so callers cannot learn from this call whether delivery succeeded.
     */
    override fun sendNativeMessageToPT(from: Int, message: ByteArray, threadMode: Int) {
        runInThreadModeBlocked(threadMode) {
            ptReceiver.sendNativeMessage(from, message)
        }
    }

    override fun doActionInPT(
        from: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {
        // The elvis turns a null wrapper result into false, which looks the same as a real false
        // from the receiver.
        return runInThreadModeBlocked(threadMode) {
            ptReceiver.doAction(from, requestId, action, param)
        } ?: false
    }

    override fun queryBooleanResultInPT(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {

        // The receiver's own boolean is returned whenever it is non-null; only a null result makes
        // the method return fallback, so fallback = false with a null result yields false.
        return runInThreadModeBlocked(threadMode) {
            ptReceiver.queryBooleanResult(from, requestId, query, param)
        } ?: fallback


    }

    override fun queryLongResultInPT(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        threadMode: Int
    ): Long {
        return runInThreadModeBlocked(threadMode) {
            ptReceiver.queryLongResult(from, requestId, query, param)
        } ?: fallback
    }

    override fun queryStringResultInPT(
        from: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        threadMode: Int
    ): String {
        return runInThreadModeBlocked(threadMode) {
            ptReceiver.queryStringResult(from, requestId, query, param)
        } ?: fallback
    }

    override fun queryResultInPT(
        from: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        threadMode: Int
    ): ByteArray {
        // If the wrapper yields null, the same fallback array the caller supplied is returned, not
        // a copy of it.
        return runInThreadModeBlocked(threadMode) {
            ptReceiver.queryResult(from, requestId, query, param)
        } ?: fallback

    }

    /**
     * The response may be null and is forwarded without any check.
     */
    override fun responseToPT(from: Int, requestId: String, response: ByteArray?, threadMode: Int) {
        runInThreadModeBlocked(threadMode) {
            ptReceiver.response(from, requestId, response)
        }
    }


}
