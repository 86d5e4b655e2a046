/*
 * Receives calls on the IZmPTServiceCallback stub and hands each one to the injected
 * IZmPTEventDispatcher. Every call runs inside runInThreadModeBlocked, using the thread mode the
 * caller passed in. Before dispatch, a null request id becomes an empty string and a null native
 * message becomes an empty array. runInThreadModeBlocked returns the lambda's value as nullable.
 * When that value is null, doActionInPT returns false and each query returns the caller's default
 * or fallback.
 */
package us.zoom.component.blbase.blcore.messenger

import us.zoom.component.blbase.blcore.utils.runInThreadModeBlocked
import us.zoom.proguard.IZmPTEventDispatcher
import us.zoom.proguard.IZmPTServiceCallback

/**
 * PT回调实现，主要用于传递IPT的回调方法
 */
internal class ZmPTServiceBinder(
    private val ptReceiver: IZmPTEventDispatcher
): IZmPTServiceCallback.Stub() {
    companion object {
        private const val TAG = "ZmPTServiceBinder"
    }

    override fun sendNativeMessageToPT(from: Int, threadMode: Int, message: ByteArray?) {
        runInThreadModeBlocked(threadMode) {
            // A null payload is replaced by a zero-length array, so onNativeMessage never receives
            // null.
            ptReceiver.onNativeMessage(from, message ?: ByteArray(0))
        }
    }

    override fun responseToPT(from: Int, threadMode: Int, requestId: String?, response: ByteArray?) {
        runInThreadModeBlocked(threadMode) {
            // Unlike sendNativeMessageToPT, this passes the response array through unchanged even
            // when it is null.
            ptReceiver.onResponse(from, requestId.orEmpty(), response)
        }
    }

    override fun doActionInPT(
        from: Int,
        mode: Int,
        requestId: String?,
        action: Int,
        param: ByteArray?
    ): Boolean {
        // A null result from runInThreadModeBlocked makes this return false.
        return runInThreadModeBlocked(mode) {
            ptReceiver.doAction(from, requestId.orEmpty(), action, param)
        } ?: false
    }

    override fun queryBooleanResultInPT(
        from: Int,
        mode: Int,
        requestId: String?,
        query: Int,
        defaultValue: Boolean,
        param: ByteArray?
    ): Boolean {
        // defaultValue is never sent to the dispatcher; it is used only when the helper returns
        // null. For example, a default of true with a null result returns true.
        return runInThreadModeBlocked(mode) {
            ptReceiver.queryBooleanResult(from, requestId.orEmpty(), query, param)
        } ?: defaultValue
    }

    override fun queryLongResultInPT(
        from: Int,
        mode: Int,
        requestId: String?,
        query: Int,
        defaultValue: Long,
        param: ByteArray?
    ): Long {
        return runInThreadModeBlocked(mode) {
            ptReceiver.queryLongResult(from, requestId.orEmpty(), query, param)
        } ?: defaultValue
    }

    override fun queryStringResultInPT(
        from: Int,
        mode: Int,
        requestId: String?,
        query: Int,
        fallback: String,
        param: ByteArray?
    ): String {
        return runInThreadModeBlocked(mode) {
            ptReceiver.queryStringResult(from, requestId.orEmpty(), query, param)
        } ?: fallback
    }

    override fun queryResultInPT(
        from: Int,
        mode: Int,
        requestId: String?,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?
    ): ByteArray {
        return runInThreadModeBlocked(mode) {
            ptReceiver.queryResult(from, requestId.orEmpty(), query, param)
        } ?: fallback
    }
}
