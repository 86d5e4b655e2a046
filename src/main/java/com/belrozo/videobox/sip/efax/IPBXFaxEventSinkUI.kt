package com.belrozo.videobox.sip.efax

import com.belrozo.videobox.sip.server.IListener
import com.belrozo.videobox.sip.server.NativeListenerBase

/** The phone's fax events from the native core, handed to the registered [Listener]s. */
class IPBXFaxEventSinkUI : NativeListenerBase() {

    /**
     * Every id list and request id is nullable, so a listener must handle null as well as an empty
     * list.
     */
    interface Listener : IListener {
        fun onFaxHistoryRefresh()
        fun onQueryFaxHistoryResult(success: Boolean, requestId: String?, filter: Int)
        fun onFaxesRevertResult(success: Boolean, requestId: String?, ids: List<String>?)
        fun onDeleteFaxesResult(success: Boolean, requestId: String?, ids: List<String>?)
        fun onFailedFaxesChanged(ids: List<String>?, result: Int)
        fun onFaxesDeleted(ids: List<String>?)
        fun onRequestTimeout(requestId: String?)
        fun onSentFaxesAdded(ids: List<String>?)
        fun onSentFaxesUpdated(ids: List<String>?)
        fun onReceivedFaxesChanged(ids: List<String>?, result: Int)
        fun onFaxesRemoved(ids: List<String>?)
        fun onUnreadFaxesChanged(addedIds: List<String>?, removedIds: List<String>?, result: Int)
        fun onFaxesUpdateResult(success: Boolean, requestId: String?, ids: List<String>?)
        fun onAllFaxesChanged(addedIds: List<String>?, updatedIds: List<String>?, result: Int)
        fun onUnreadFaxesAdded(ids: List<String>?, result: Int)
    }

    override fun nativeInit(): Long = nativeInitImpl()

    /**
     * The native object is freed only while a handle is held. The handle is then zeroed, so a
     * second uninit does nothing and init() builds a new object.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        // One bridge per process, made on first use under a lock.
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IPBXFaxEventSinkUI() }

        @JvmStatic
        fun getInstance(): IPBXFaxEventSinkUI = sInstance
    }
}
