/*
 * Bridges Avaya module and web service events to the SIP call stack. A lazily created singleton
 * registers its two listeners when constructed. When the module asks for a reboot, it restarts the
 * SIP service. Refreshed call history arrives through postCallHistory, is debounced on a
 * main-thread handler, and is added to the call history manager after one quiet second, followed
 * by an update notification. Selection submits and resets go straight to the Avaya module's web
 * service when one is available.
 */
package com.belrozo.videobox.sip.server

import android.os.Handler
import android.os.Looper
import com.belrozo.videobox.ptapp.PhoneProtos.CallHistoryProto
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.sip.CallHistory
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.ZmLog

class CmmAvayaServiceHelper {

    companion object {
        private const val TAG = "CmmAvayaServiceHelper"

        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CmmAvayaServiceHelper()
        }

        private fun applyCallHistory(callHistoryItemList: List<CallHistoryProto>, instance: CmmAvayaServiceHelper) {
            val sipApp = ZmPTApp.getInstance().sipApp
            val callHistoryMgr = sipApp.callHistoryMgr
            // If the SIP app has no call history manager, the list is dropped and no update
            // notification is sent.
            if (callHistoryMgr != null) {
                callHistoryItemList.forEach {
                    callHistoryMgr.addCallHistory(CallHistory.fromProto(it))
                }
                instance.notifyCallHistoryUpdated()
            }
        }
    }

    /**
     * Bound to the main looper, so the delayed applyCallHistory runs on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val moduleListener = ModuleListener()
    private val webServiceListener = WebServiceListener()

    init {
        IAvayaModuleListenerUI.getInstance().addListener(moduleListener)
        IAvayaWebServiceListenerUI.getInstance().addListener(webServiceListener)
    }


    private fun notifyCallHistoryUpdated() {
        IAvayaWebServiceListenerUI.getInstance().OnNotifyCallHistoryUpdated()
    }

    fun reboot() {
        val manager = CmmSIPCallManager.getInstance()
        // Each call launches on a new MainScope. The 500 ms delay separates stopping the service
        // from starting it again.
        MainScope().launch {
            manager.prepareReboot()
            manager.stopService()
            delay(500)
            manager.startService()
        }
    }

    fun postCallHistory(callHistoryItemList: List<CallHistoryProto>) {
        // only the latest update is applied, one second later
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ applyCallHistory(callHistoryItemList, this) }, 1000L)
    }

    fun submitSelectedItems(selectedList: List<String>) {
        val interService = CmmSIPModuleManager.getInstance().getAvayaModule()
        // If the module or its web service is missing, the call does nothing.
        val iWebService = interService?.getWebService()
        iWebService?.submitSelectedItems(selectedList)
    }

    fun resetWebService() {
        val interService = CmmSIPModuleManager.getInstance().getAvayaModule()
        val iWebService = interService?.getWebService()
        iWebService?.reset()
    }

    private inner class ModuleListener : IAvayaModuleListenerUI.IAvayaModuleListener {
        override fun onReboot() {
            ZmLog.info(TAG, "OnReboot")
            reboot()
        }

    }

    private inner class WebServiceListener : IAvayaWebServiceListenerUI.IAvayaWebServiceListener {

        override fun onCallHistoryRefreshed(historyList: List<CallHistoryProto>) {
            // 更新历史记录数据
            postCallHistory(historyList)
        }
    }
}
