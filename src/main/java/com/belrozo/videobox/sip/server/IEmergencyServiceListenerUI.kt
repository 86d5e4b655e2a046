/*
 * Relays emergency-service events from native code to the app: emergency address info, callout
 * info, nomadic 911 check results, barge call status, web refresh actions and location-permission
 * prompts. Each public entry point runs a private Impl inside suppressUncaughtException. The Impl
 * decodes any protobuf byte payload, hands the result to CmmSIPCallManager for four of the six
 * events, then passes it to every IEmergencyServiceListener in mListenerList. A payload that fails
 * to parse is logged and dropped, so neither the manager nor any listener sees that event.
 * nativeInit and nativeUninit bind and release the native handle held in mNativeHandler.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ZmLog

class IEmergencyServiceListenerUI : NativeListenerBase() {
    companion object {
        private const val TAG = "IEmergencyServiceListenerUI"

        @JvmStatic
        val instance: IEmergencyServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IEmergencyServiceListenerUI()
        }
    }

    
    open interface IEmergencyServiceListener: IListener {
        fun onUpdateEmergencyInfoByWeb(info: PhoneProtos.CmmSIPCallEmergencyInfo, detail: PhoneProtos.CmmSIPCallAddressDetailProto);
        fun onNotifyCalloutEmergencyInfo(callId: String?, info: PhoneProtos.CmmSIPCallEmergencyInfo);
        fun onNotifyCheckNomadic911Result(result: Boolean, location: PhoneProtos.CmmSIPCallNomadicLocation);
        fun onChangeBargeEmergencyCallStatus(currentCallId: String?, bargeId: Long, status: Int);
        fun onRefreshEmergencyByWeb(action: Int, status: Int);
        fun onNotifyShowLocationPermissonSettings(show: Boolean);
    }

    
    /**
     * Empty bodies for all six callbacks let a subclass override only the events it cares about.
     */
    open class IEmergencyServiceListenerAdapter: IEmergencyServiceListener {
        open override fun onUpdateEmergencyInfoByWeb(info: PhoneProtos.CmmSIPCallEmergencyInfo, detail: PhoneProtos.CmmSIPCallAddressDetailProto) {}
        open override fun onNotifyCalloutEmergencyInfo(callId: String?, info: PhoneProtos.CmmSIPCallEmergencyInfo) {}
        open override fun onNotifyCheckNomadic911Result(result: Boolean, location: PhoneProtos.CmmSIPCallNomadicLocation) {}
        open override fun onChangeBargeEmergencyCallStatus(currentCallId: String?, bargeId: Long, status: Int) {}
        open override fun onRefreshEmergencyByWeb(action: Int, status: Int) {}
        open override fun onNotifyShowLocationPermissonSettings(show: Boolean) {}
    }

    
    private external fun nativeInitImpl(): Long

    
    private external fun nativeUninitImpl(nativeHandle: Long)

    
    /**
     * Takes plain values, so nothing is parsed here. The manager is told first, then each listener
     * gets the same three values; a null currentCallId is passed on unchanged.
     */
    private fun OnChangeBargeEmergencyCallStatusImpl(currentCallId: String?, bargeId: Long, status: Int) {
        ZmLog.e(TAG, "OnChangeBargeEmergencyCallStatusImpl begin , %s, %d, %d", currentCallId, bargeId, status)
        val mgr = CmmSIPCallManager.getInstance()
        mgr.notifyChangeBargeEmergencyCallStatus(currentCallId, bargeId, status)

        
        // Each registered listener must implement IEmergencyServiceListener; the cast throws
        // ClassCastException for any listener that does not.
        for (listener in mListenerList.all) {
           (listener as IEmergencyServiceListener).onChangeBargeEmergencyCallStatus(currentCallId, bargeId, status)
        }

        ZmLog.e(TAG, "OnChangeBargeEmergencyCallStatusImpl end")
    }

    fun OnChangeBargeEmergencyCallStatus(currentCallId: String?, bargeId: Long, status: Int) {
        suppressUncaughtException {
            OnChangeBargeEmergencyCallStatusImpl(currentCallId, bargeId, status)
        }
    }

    
    /**
     * Only listeners receive callout info; CmmSIPCallManager is not notified. A null callId is
     * forwarded as is.
     */
    private fun OnNotifyCalloutEmergencyInfoImpl(callId: String?, data: ByteArray?) {
        ZmLog.e(TAG, "OnNotifyCalloutEmergencyInfoImpl begin")
        val info: PhoneProtos.CmmSIPCallEmergencyInfo
        try {
            info = PhoneProtos.CmmSIPCallEmergencyInfo.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            // On InvalidProtocolBufferException the method returns here, so no listener is called
            // for this payload.
            ZmLog.logThrowable(TAG, e, "OnNotifyCalloutEmergencyInfoImpl, parse content failed!")
            return
        }

        
        for (listener in mListenerList.all) {
           (listener as IEmergencyServiceListener).onNotifyCalloutEmergencyInfo(callId, info)
        }

        ZmLog.e(TAG, "OnNotifyCalloutEmergencyInfoImpl end")
    }

    fun OnNotifyCalloutEmergencyInfo(callId: String?, data: ByteArray?) {
        suppressUncaughtException {
            OnNotifyCalloutEmergencyInfoImpl(callId, data)
        }
    }

    
    /**
     * The boolean result is passed through untouched alongside the decoded
     * CmmSIPCallNomadicLocation. If the location bytes fail to parse, the result is dropped too.
     */
    private fun OnNotifyCheckNomadic911ResultImpl(result: Boolean, data: ByteArray?) {
        ZmLog.e(TAG, "OnNotifyCheckNomadic911ResultImpl begin")
        val nomadicLocation: PhoneProtos.CmmSIPCallNomadicLocation
        try {
            nomadicLocation = PhoneProtos.CmmSIPCallNomadicLocation.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.logThrowable(TAG, e, "OnNotifyCheckNomadic911ResultImpl, parse content failed!")
            return
        }
        val mgr = CmmSIPCallManager.getInstance()
        mgr.notifyCheckNomadic911Result(result, nomadicLocation)

        
        for (listener in mListenerList.all) {
           (listener as IEmergencyServiceListener).onNotifyCheckNomadic911Result(result, nomadicLocation)
        }

        ZmLog.e(TAG, "OnNotifyCheckNomadic911ResultImpl end")
    }

    fun OnNotifyCheckNomadic911Result(result: Boolean, data: ByteArray?) {
        suppressUncaughtException {
            OnNotifyCheckNomadic911ResultImpl(result, data)
        }
    }

    
    /**
     * Goes straight to listeners, with no payload to decode and no manager call.
     */
    private fun OnNotifyShowLocationPermissonSettingsImpl(show: Boolean) {
        ZmLog.e(TAG, "OnNotifyShowLocationPermissonSettingsImpl begin , %b", show)

        
        for (listener in mListenerList.all) {
           (listener as IEmergencyServiceListener).onNotifyShowLocationPermissonSettings(show)
        }

        ZmLog.e(TAG, "OnNotifyShowLocationPermissonSettingsImpl end")
    }

    fun OnNotifyShowLocationPermissonSettings(show: Boolean) {
        suppressUncaughtException {
            OnNotifyShowLocationPermissonSettingsImpl(show)
        }
    }

    
    /**
     * action and status are forwarded as raw ints, first to the manager and then to listeners;
     * their ranges are not checked here.
     */
    private fun OnRefreshEmergencyByWebImpl(action: Int, status: Int) {
        ZmLog.e(TAG, "OnRefreshEmergencyByWebImpl begin")
        val mgr = CmmSIPCallManager.getInstance()
        mgr.notifyRefreshEmergencyByWeb(action, status)

        
        for (listener in mListenerList.all) {
           (listener as IEmergencyServiceListener).onRefreshEmergencyByWeb(action, status)
        }

        ZmLog.e(TAG, "OnRefreshEmergencyByWebImpl end")
    }

    fun OnRefreshEmergencyByWeb(action: Int, status: Int) {
        suppressUncaughtException {
            OnRefreshEmergencyByWebImpl(action, status)
        }
    }

    
    /**
     * Both payloads must decode before anything is delivered. If infoData parses but detailData
     * does not, the parsed info is discarded and the method returns from the catch.
     */
    private fun OnUpdateEmergencyInfoByWebImpl(infoData: ByteArray?, detailData: ByteArray?) {
        ZmLog.e(TAG, "OnUpdateEmergencyInfoByWeb begin")
        val info: PhoneProtos.CmmSIPCallEmergencyInfo
        val detail: PhoneProtos.CmmSIPCallAddressDetailProto
        try {
            info = PhoneProtos.CmmSIPCallEmergencyInfo.parseFrom(infoData)
            detail = PhoneProtos.CmmSIPCallAddressDetailProto.parseFrom(detailData)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.logThrowable(TAG, e, "OnUpdateEmergencyInfoByWebImpl, parse content failed!")
            return
        }
        val mgr = CmmSIPCallManager.getInstance()
        mgr.notifyUpdateEmergencyInfoByWeb(info, detail)

        
        for (listener in mListenerList.all) {
           (listener as IEmergencyServiceListener).onUpdateEmergencyInfoByWeb(info, detail)
        }

        ZmLog.e(TAG, "OnUpdateEmergencyInfoByWebImpl end")
    }

    fun OnUpdateEmergencyInfoByWeb(infoData: ByteArray?, detailData: ByteArray?) {
        suppressUncaughtException {
            OnUpdateEmergencyInfoByWebImpl(infoData, detailData)
        }
    }

    override fun nativeInit(): Long {
        val re = nativeInitImpl()
        return re
    }

    /**
     * Skips release when initialized() is false; otherwise it frees the native object and resets
     * mNativeHandler to 0.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

}
