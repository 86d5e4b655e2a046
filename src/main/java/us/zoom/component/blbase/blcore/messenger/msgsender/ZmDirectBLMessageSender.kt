/*
 * Adapts the BLMessageSender calls onto the BLMessageReceiver held in blReceiver. Each method
 * wraps the matching receiver call in runInThreadModeBlocked with the caller's threadMode and
 * returns whatever that wrapper yields. The query methods substitute the caller's fallback when
 * the wrapper yields null, doActionInBL substitutes false, and the send and response methods
 * discard any result. No state is kept beyond the receiver reference.
 */
package us.zoom.component.blbase.blcore.messenger.msgsender

import us.zoom.component.blbase.blcore.utils.runInThreadModeBlocked
import us.zoom.proguard.BLMessageReceiver
import us.zoom.proguard.BLMessageSender

/**
 * Forwards each message directly to [blReceiver], running the call in the given thread mode.
 * Results that come back as null fall back to the given default.
 */
class ZmDirectBLMessageSender(private val blReceiver: BLMessageReceiver) : BLMessageSender {


    companion object {
        private const val TAG = "ZmDirectBLMessageSender"
    }


    /**
     * Returns Unit, so the caller gets no indication of whether the receiver accepted the message
     * or what the wrapper produced.
     */
    override fun sendNativeMessageToBL(to: Int, message: ByteArray, threadMode: Int) {
        runInThreadModeBlocked(threadMode) {
            blReceiver.sendNativeMessage(to, message)
        }
    }

    override fun doActionInBL(
        to: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {
        // A null from the wrapper is reported as false, so callers cannot tell it apart from a
        // receiver that actually returned false.
        return runInThreadModeBlocked(threadMode) {
            blReceiver.doAction(to, requestId, action, param)
        } ?: false
    }

    override fun queryBooleanResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {

        // The fallback is used only when the wrapper yields null: with fallback = true and a null
        // result this returns true, while a receiver answer of false passes through unchanged.
        return runInThreadModeBlocked(threadMode) {
            blReceiver.queryBooleanResult(to, requestId, query, param)
        } ?: fallback


    }

    override fun queryLongResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        threadMode: Int
    ): Long {
        return runInThreadModeBlocked(threadMode) {
            blReceiver.queryLongResult(to, requestId, query, param)
        } ?: fallback
    }

    override fun queryStringResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        threadMode: Int
    ): String {
        return runInThreadModeBlocked(threadMode) {
            blReceiver.queryStringResult(to, requestId, query, param)
        } ?: fallback
    }

    override fun queryResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        threadMode: Int
    ): ByteArray {
        // On a null result the fallback array itself is returned by reference, so a caller that
        // later mutates it also changes what it passed in.
        return runInThreadModeBlocked(threadMode) {
            blReceiver.queryResult(to, requestId, query, param)
        } ?: fallback

    }

    /**
     * A null response is passed to the receiver as is; what it does with null is up to the
     * receiver.
     */
    override fun responseToBL(to: Int, requestId: String, response: ByteArray?, threadMode: Int) {
        runInThreadModeBlocked(threadMode) {
            blReceiver.response(to, requestId, response)
        }
    }


}
