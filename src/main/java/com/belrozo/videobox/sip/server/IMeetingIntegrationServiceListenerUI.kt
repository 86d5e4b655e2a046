/*
 * Receives meeting integration events from native code and routes each one first to the matching
 * call or audio-session manager, then to every registered IMeetingIntegrationServiceListener. Most
 * public On... entry points only call a private ...Impl inside a try/catch that hands any
 * Throwable to the default uncaught exception handler. Each Impl logs begin and end around the
 * dispatch. Because managers run before listeners, a manager that throws keeps listeners from
 * seeing the event. The four-argument OnPeerJoinMeetingResult differs: it notifies listeners
 * directly, with no manager call and no guard. One lazily built instance is shared and bound to a
 * native handle through nativeInit and nativeUninit.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ZmLog

class IMeetingIntegrationServiceListenerUI : NativeListenerBase() {

    companion object {
        
        const val TAG = "IMeetingIntegrationServiceListenerUI"
        
        @JvmStatic
        val instance: IMeetingIntegrationServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMeetingIntegrationServiceListenerUI()
        }
    }

    private fun OnMeetingAskToEnableSipAudioImpl(
        askSipAudio: Boolean
    ) {
        ZmLog.info(TAG, "OnMeetingAskToEnableSipAudioImpl begin,%b", askSipAudio)

        // Only listeners hear this event; no manager is told. A listener that is not an
        // IMeetingIntegrationServiceListener makes the cast throw, which ends the loop for the
        // rest.
        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingAskToEnableSipAudio(askSipAudio)
        }

        ZmLog.info(TAG, "OnMeetingAskToEnableSipAudioImpl end")
    }

    private fun OnMeetingAudioSessionStatusImpl(
        connected: Boolean
    ) {
        ZmLog.info(TAG, "OnMeetingAudioSessionStatusImpl begin,%b", connected)

        // Runs before the listener loop, so if the audio session manager throws, no listener hears
        // the status.
        SipAudioSessionManager.getInstance().handleMeetingAudioSessionStatus(connected)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingAudioSessionStatus(connected)
        }

        ZmLog.info(TAG, "OnMeetingAudioSessionStatusImpl end")
    }

    private fun OnMeetingCancelResultImpl(
        callId: String?, reason: Int
    ) {
        ZmLog.info(TAG, "OnPeerJoinMeetingResultImpl begin, %s, %d", callId, reason)

        // The call manager handles the cancel first; listeners then get the same callId and
        // reason.
        CmmSIPCallManager.getInstance().handleMeetingCancelResult(callId, reason)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingCancelResult(callId, reason)
        }

        ZmLog.info(TAG, "OnPeerJoinMeetingResultImpl end")
    }

    private fun OnMeetingJoinedResultImpl(
        callId: String?, result: Boolean
    ) {
        ZmLog.info(TAG, "OnMeetingJoinedResultImpl begin, %s, %b", callId, result)

        CmmSIPCallManager.getInstance().handleMeetingJoinedResult(callId, result)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingJoinedResult(callId, result)
        }

        ZmLog.info(TAG, "OnMeetingJoinedResultImpl end")
    }

    private fun OnMeetingStartedResultImpl(
        callId: String?, meetingNo: Long, pwd: String?, success: Boolean
    ) {
        // pwd is passed on below but left out of this log line.
        ZmLog.info(TAG, "OnMeetingStartedResultImpl begin, %s, %d, %b", callId, meetingNo, success)

        CmmSIPCallManager.getInstance().handleMeetingStartedResult(callId, meetingNo, pwd, success)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingStartedResult(callId, meetingNo, pwd, success)
        }

        ZmLog.info(TAG, "OnMeetingStartedResultImpl end")
    }

    private fun OnMeetingStateChangedImpl(
        state: Int
    ) {
        ZmLog.info(TAG, "OnMeetingStateChangedImpl begin, %d", state)

        // The state code is passed unchanged to the manager and listeners; its meaning is not
        // interpreted here.
        CmmSIPCallManager.getInstance().handleMeetingStateChanged(state)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onMeetingStateChanged(state)
        }

        ZmLog.info(TAG, "OnMeetingStateChangedImpl end")
    }


    private fun OnPeerJoinMeetingResultImpl(
        callId: String?, meetingNo: Long, result: Int
    ) {
        ZmLog.info(TAG, "OnPeerJoinMeetingResultImpl begin, %s, %d, %d", callId, meetingNo, result)

        // result is an Int code here, unlike the Boolean of OnMeetingJoinedResultImpl. Both the
        // manager and the listeners get it unchanged.
        CmmSIPCallManager.getInstance().handlePeerJoinMeetingResult(callId, meetingNo, result)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onPeerJoinMeetingResult(callId, meetingNo, result)
        }

        ZmLog.info(TAG, "OnPeerJoinMeetingResultImpl end")
    }

    private fun OnReceivedJoinMeetingRequestByPMIImpl(
        callId: String?, pmiLink: String?, pwd: String?, pmiType: Int
    ) {
        ZmLog.info(TAG, "OnReceivedJoinMeetingRequestByPMIImpl begin, %s, %s, %d", callId, pmiLink, pmiType)

        // Shares the manager entry with OnReceivedJoinMeetingRequestImpl. A PMI request passes 0L
        // as the meeting number plus the link, while a numbered request passes its number and null
        // for the link.
        CmmSIPCallManager.getInstance().handleReceivedJoinMeetingRequest(callId, 0L, pmiLink, pwd, pmiType)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onReceivedJoinMeetingRequestByPMI(callId, pmiLink, pwd, pmiType)
        }

        ZmLog.info(TAG, "OnReceivedJoinMeetingRequestByPMIImpl end")
    }

    private fun OnReceivedJoinMeetingRequestImpl(
        callId: String?, meetingNo: Long, pwd: String?, type: Int
    ) {
        ZmLog.info(TAG, "OnReceivedJoinMeetingRequestImpl begin, %s, %d, %d", callId, meetingNo, type)

        // Passes null where the PMI path passes its link, and the real meeting number where that
        // path passes 0L.
        CmmSIPCallManager.getInstance().handleReceivedJoinMeetingRequest(callId, meetingNo, null, pwd, type)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onReceivedJoinMeetingRequest(callId, meetingNo, pwd, type)
        }

        ZmLog.info(TAG, "OnReceivedJoinMeetingRequestImpl end")
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    private external fun nativeInitImpl(): Long
    
    override fun nativeUninit() {
        // Releases the handle only when initialized() holds, then zeroes it so the released value
        // is not reused.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }
    
    private external fun nativeUninitImpl(nativeHandle: Long)
    
    // Called from native code; any failure is handed to the default uncaught exception handler.
    fun OnMeetingAskToEnableSipAudio(askSipAudio: Boolean) {
        try {
            OnMeetingAskToEnableSipAudioImpl(askSipAudio)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Same guard as OnMeetingAskToEnableSipAudio. If no default handler is set, the Throwable is
     * dropped silently.
     */
    fun OnMeetingAudioSessionStatus(connected: Boolean) {
        try {
            OnMeetingAudioSessionStatusImpl(connected)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnMeetingCancelResult(callId: String?, reason: Int) {
        try {
            OnMeetingCancelResultImpl(callId, reason)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * call_id is a non-null String, so Kotlin checks it on entry, before the try. A null from
     * native throws outside this guard. The same holds for the other String parameters of the
     * wrappers below.
     */
    fun OnMeetingJoinedResult(call_id: String, result: Boolean) {
        try {
            OnMeetingJoinedResultImpl(call_id, result)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnMeetingStartedResult(call_id: String, meetingNo: Long, pwd: String, success: Boolean) {
        try {
            OnMeetingStartedResultImpl(call_id, meetingNo, pwd, success)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnMeetingStateChanged(state: Int) {
        try {
            OnMeetingStateChangedImpl(state)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    

    
    /**
     * result2 is passed on as result. Listeners get it through onPeerJoinMeetingResult, not the
     * detailed variant.
     */
    fun OnPeerJoinMeetingResult(call_id: String, meetingNo: Long, result2: Int) {
        try {
            OnPeerJoinMeetingResultImpl(call_id, meetingNo, result2)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    

    
    fun OnReceivedJoinMeetingRequest(call_id: String, meetingNo: Long, pwd: String, type: Int) {
        try {
            OnReceivedJoinMeetingRequestImpl(call_id, meetingNo, pwd, type)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    /**
     * pmiLink reaches listeners in the parameter the interface names e164num.
     */
    fun OnReceivedJoinMeetingRequestByPMI(call_id: String, pmiLink: String, pwd: String, pmiType: Int) {
        try {
            OnReceivedJoinMeetingRequestByPMIImpl(call_id, pmiLink, pwd, pmiType)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * This overload takes an extra success flag and skips the try/catch and the call manager.
     * Exceptions from the cast or from a listener reach the caller, and only
     * onPeerJoinMeetingResultDetailed is called.
     */
    fun OnPeerJoinMeetingResult(callId: String?, meetingNo: Long, result: Int, success: Boolean) {
        ZmLog.info(TAG, "OnPeerJoinMeetingResult begin, %s, %d, %d, %b", callId, meetingNo, result, success)

        mListenerList.all.forEach {
            (it as IMeetingIntegrationServiceListener).onPeerJoinMeetingResultDetailed(callId, meetingNo, result, success)
        }

        ZmLog.info(TAG, "OnPeerJoinMeetingResult end")
    }


    /**
     * Every object in mListenerList must implement this interface, since each Impl casts to it
     * without a check.
     */
    interface IMeetingIntegrationServiceListener : IListener {
        fun onPeerJoinMeetingResult(callId: String?, meetingNo: Long, result: Int)
        fun onPeerJoinMeetingResultDetailed(callId: String?, meetingNo: Long, result: Int, success: Boolean)

        fun onMeetingCancelResult(callId: String?, reason: Int)
        fun onMeetingJoinedResult(callId: String?, joined: Boolean)
        fun onReceivedJoinMeetingRequest(callId: String?,meetingNo: Long, pwd:String?, type: Int)
        fun onReceivedJoinMeetingRequestByPMI(callId: String?, e164num: String?, pwd: String?, type: Int)
        fun onMeetingStartedResult(callId: String?, meetingID: Long, murl: String?, bSucess: Boolean)
        fun onMeetingAskToEnableSipAudio(askAudio: Boolean)
        fun onMeetingAudioSessionStatus(connected: Boolean)
        fun onMeetingStateChanged(state: Int)
    }

    /**
     * Empty bodies let a subclass override only the callbacks it uses, including the detailed
     * peer-join result.
     */
    open class IMeetingIntegrationServiceListenerAdapter : IMeetingIntegrationServiceListener {

        override fun onPeerJoinMeetingResult(callId: String?, meetingNo: Long, result: Int) {}
        override fun onPeerJoinMeetingResultDetailed(callId: String?, meetingNo: Long, result: Int, success: Boolean) {}

        override fun onMeetingCancelResult(callId: String?, reason: Int) {}
        override fun onMeetingJoinedResult(callId: String?, joined: Boolean) {}
        override fun onReceivedJoinMeetingRequest(callId: String?, meetingNo: Long, pwd: String?, type: Int) {}
        override fun onReceivedJoinMeetingRequestByPMI(callId: String?, e164num: String?, pwd: String?, type: Int) {}
        override fun onMeetingStartedResult(callId: String?, meetingID: Long, murl: String?, bSucess: Boolean) {}
        override fun onMeetingAskToEnableSipAudio(askAudio: Boolean) {}
        override fun onMeetingAudioSessionStatus(connected: Boolean) {}
        override fun onMeetingStateChanged(state: Int) {}
    }
}
