/*
 * Implements the service side of the BlIpcBase AIDL interface and forwards each incoming call to a
 * BLMessageReceiver. Every call goes through runInThreadModeBlocked, so the binder thread waits
 * for the receiver's result. Each returned value is checked against the expected type. When the
 * check fails, including on null, the method returns the caller's fallback, or false for
 * doActionInBL. A null request id becomes an empty string, and a null message becomes an empty
 * byte array.
 */
package us.zoom.component.blbase.blcore.messenger

import us.zoom.component.blbase.blcore.utils.runInThreadModeBlocked
import us.zoom.proguard.BLMessageReceiver
import us.zoom.proguard.BlIpcBase

class ZmBLServiceBinder (
            private    val    blReceiver:BLMessageReceiver
        ) :BlIpcBase.Stub()
        {
        companion object
            {
            private const val TAG = "ZmBLServiceBinder"
            }

        /**
         * Blocks the binder thread until the receiver has handled the message.
         */
        override fun    sendNativeMessageToBL (to : Int, threadMode : Int, message : ByteArray?) : Unit
            {
            runInThreadModeBlocked (threadMode) {
                val bp = blReceiver
                bp.onNativeMessage (to, message ?: ByteArray (0))
                }
            }

        override fun    doActionInBL (to : Int, threadMode : Int, requestId : String?, action : Int, param : ByteArray?) : Boolean
            {
            val result = runInThreadModeBlocked (threadMode) {
                val bp = blReceiver
                bp.doAction (to, requestId ?: "", action, param)
                }
            // Any non-Boolean result, including null, is reported to the caller as false.
            if (result is Boolean)
               return result
            return false
            }

        override fun    queryBooleanResultInBL (to : Int, threadMode : Int, requestId : String?, query : Int, fallback : Boolean, param : ByteArray?) : Boolean
            {
            val result = runInThreadModeBlocked (threadMode) {
                val bp = blReceiver
                bp.queryBooleanResult (to, requestId ?: "", query, param)
                }
            // No result from the receiver: use the caller's default
            if (result is Boolean)
               return result
            return fallback
            }

        override fun    queryLongResultInBL (to : Int, threadMode : Int, requestId : String?, query : Int, fallback : Long, param : ByteArray?) : Long
            {
            val result = runInThreadModeBlocked (threadMode) {
                val bp = blReceiver
                bp.queryLongResult (to, requestId ?: "", query, param)
                }
            // For example, if queryLongResult yields null, the check fails and the caller's
            // fallback, such as 0L, is returned.
            if (result is Long)
               return result
            return fallback
            }

        override fun    queryStringResultInBL (to : Int, threadMode : Int, requestId : String?, query : Int, fallback : String, param : ByteArray?) : String
            {
            val result = runInThreadModeBlocked (threadMode) {
                val bp = blReceiver
                bp.queryStringResult (to, requestId ?: "", query, param)
                }
            // A non-String result, null included, yields the caller's fallback string.
            return if (result is String) result else fallback
            }

        override fun    queryResultInBL (to : Int, threadMode : Int, requestId : String?, query : Int, fallback : ByteArray, param : ByteArray?) : ByteArray
            {
            val result = runInThreadModeBlocked (threadMode) {
                val bp = blReceiver
                bp.queryResult (to, requestId ?: "", query, param)
                }
            // A non-ByteArray result, null included, yields the caller's fallback array.
            return if (result is ByteArray) result else fallback
            }

        /**
         * The response array is passed on as is, even when it is null.
         */
        override fun    responseToBL (to : Int, threadMode : Int, requestId : String?, response : ByteArray?) : Unit
            {
            runInThreadModeBlocked (threadMode) {
                val bp = blReceiver
                bp.onResponse (to, requestId ?: "", response)
                }
            }
        }
