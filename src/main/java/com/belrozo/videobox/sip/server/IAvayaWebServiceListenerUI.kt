/*
 * Fans call-history events out to every registered listener, each one cast to
 * IAvayaWebServiceListener. Every public On* method except OnNotifyCallHistoryUpdated runs a
 * private Impl method inside a try block, so any Throwable goes to the default uncaught exception
 * handler instead of back to the caller. Refresh data arrives as protobuf bytes and is parsed
 * before delivery. The native handle comes from nativeInitImpl and is released in nativeUninit.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ZmLog

class IAvayaWebServiceListenerUI : NativeListenerBase() {

    companion object {
        private const val TAG = "IAvayaWebServiceListenerUI"

        @JvmStatic
        val instance: IAvayaWebServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IAvayaWebServiceListenerUI()
        }
    }

    private fun OnDeletedAllCallHistoryImpl(errorCode: Int) {
        ZmLog.e(TAG, "OnDeletedAllCallHistoryImpl begin, errorCode: $errorCode")

        // Every listener must implement IAvayaWebServiceListener. Any other type throws
        // ClassCastException here, and the listeners after it are not notified.
        mListenerList.all.forEach {
            (it as IAvayaWebServiceListener).onAllCallHistoryDeleted(errorCode)
        }
        ZmLog.e("IPBXCallServiceListenerUI", "OnDeletedAllCallHistoryImpl end")
    }

    private fun OnDeletedCallHistoryImpl(errorCode: Int, ids: List<String>) {
        ZmLog.e(TAG, "OnDeletedCallHistoryImpl begin, errorCode: $errorCode")
        // An empty id list ends the call after the begin log, so listeners never receive an empty
        // deletion.
        if (ids.isEmpty()) return

        mListenerList.all.forEach {
            (it as IAvayaWebServiceListener).onCallHistoryDeleted(errorCode, ids)
        }
        ZmLog.e("IPBXCallServiceListenerUI", "OnDeletedCallHistoryImpl end")
    }

    fun OnNotifyCallHistoryUpdated() {
        ZmLog.e("IPBXCallServiceListenerUI", "OnNotifyCallHistoryUpdated begin")
        mListenerList.all.forEach {
            (it as IAvayaWebServiceListener).onCallHistoryUpdated()
        }
        ZmLog.e("IPBXCallServiceListenerUI", "OnNotifyCallHistoryUpdated end")
    }

    private fun OnRefreshCallHistoryImpl(historyList: ByteArray) {
        ZmLog.e(TAG, "OnRefreshCallHistoryImpl begin")

        // A malformed byte array is logged and dropped, and no listener hears of the refresh.
        val list = try {
            PhoneProtos.CallHistoryList.parseFrom(historyList)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.logError(TAG, e, "OnRefreshCallHistoryImpl, parse content failed!")
            return
        } ?: return

        mListenerList.all.forEach {
            (it as IAvayaWebServiceListener).onCallHistoryRefreshed(list.callhistorysList)
        }
        ZmLog.e("IPBXCallServiceListenerUI", "OnRefreshCallHistoryImpl end")
    }

    fun OnDeletedAllCallHistory(errorCode: Int) {
        try {
            OnDeletedAllCallHistoryImpl(errorCode)
        } catch (ex: Throwable) {
            // If no default handler is set, the ?. call does nothing and the exception is dropped.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnDeletedCallHistory(errorCode: Int, ids: List<String>) {
        try {
            OnDeletedCallHistoryImpl(errorCode, ids)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnRefreshCallHistory(historyList: ByteArray) {
        try {
            OnRefreshCallHistoryImpl(historyList)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    override fun nativeInit(): Long = nativeInitImpl()

    override fun nativeUninit() {
        // The handle is zeroed after release, so this object stops holding the released handle.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Only onCallHistoryRefreshed lacks a default body, so implementers must supply it and may
     * skip the other three.
     */
    interface IAvayaWebServiceListener : IListener {
        fun onCallHistoryUpdated() {}
        fun onCallHistoryDeleted(errorCode: Int, ids: List<String>) {}
        fun onCallHistoryRefreshed(list: List<PhoneProtos.CallHistoryProto>)
        fun onAllCallHistoryDeleted(errorCode: Int) {}
    }
}
