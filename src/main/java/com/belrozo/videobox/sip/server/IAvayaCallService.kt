/*
 * Wraps a native Avaya call service behind CallServiceBase and forwards each method to a JNI
 * external with the stored native handle. Every method first checks the handle, and when it is 0
 * it returns 0, false or null, or does nothing, without crossing into native code. Methods that
 * take call ids, names or tokens return early on null, except setPreviousCalloutPhonenumber, which
 * passes the value through ObjectUtils.safeString. Protocol buffer data crosses as byte arrays.
 * Listener setup shares the IAvayaCallServiceListenerUI native handler, which setListener
 * initializes on demand.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.ObjectUtils
import us.zoom.proguard.ZmLog

class IAvayaCallService(nativeHandle : Long) : CallServiceBase(nativeHandle) {

    companion object {
        private const val TAG = "IAvayaCallService"
    }

    /**
     * The index is not range-checked here; the native side receives it as given.
     */
    override fun getCallItemByIndex(index: Int): Long {
        return if (getNativeHandle() == 0L) 0 else getCallItemByIndexImpl(
            getNativeHandle(),
            index
        )
    }

    /**
     * A null callId gives the same 0 as a missing handle, so callers cannot tell the two cases
     * apart.
     */
    override fun getCallItemByCallId(callId: String?): Long {
        return if (getNativeHandle() == 0L || callId == null) {
            0
        } else getCallItemByCallIDImpl(
            getNativeHandle(),
            callId
        )
    }

    /**
     * A null number is not rejected; ObjectUtils.safeString turns it into a String before the
     * native call.
     */
    override fun setPreviousCalloutPhonenumber(phoneNumber: String?): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else setPreviousCalloutPhonenumberImpl(
            getNativeHandle(),
            ObjectUtils.safeString(phoneNumber)
        )
    }

    /**
     * This method returns nothing, so callers get no sign of whether the decline reached native
     * code.
     */
    fun declinePushCall(callId: String?) {
        if (getNativeHandle() == 0L || callId == null) {
            return
        }
        declinePushCallImpl(getNativeHandle(), callId)
    }

    fun notifyReceivedPushCall(callId: String?) {
        if (getNativeHandle() == 0L || callId == null) {
            return
        }
        notifyReceivedPushCallImpl(getNativeHandle(), callId)
    }

    override fun removeListener() {
        if (getNativeHandle() == 0L) {
            return
        }
        val listener = IAvayaCallServiceListenerUI.getInstance()
        // Detaches the Avaya call service listener; does nothing if that listener was never
        // initialized.
        if (listener.initialized()) {
            removeListenerImpl(getNativeHandle(), listener.mNativeHandler)
        }
    }

    override fun getLastRegistration(): Long {
        return if (getNativeHandle() == 0L) 0 else getLastRegistrationImpl(getNativeHandle())
    }

    override fun getMeetingState(): Int {
        return if (getNativeHandle() == 0L) 0 else getMeetingStateImpl(getNativeHandle())
    }

    override fun getPreviousCalloutPhonenumber(): String? {
        return if (getNativeHandle() == 0L) null else getPreviousCalloutPhonenumberImpl(getNativeHandle())
    }

    /**
     * A null or zero-length byte array yields null rather than an empty message.
     */
    override fun getRegisterInfo(): PhoneProtos.SipPhoneIntegration? {
        if (getNativeHandle() == 0L) {
            return null
        }
        try {
            val b = getRegisterInfoImpl(getNativeHandle())
            return if (b == null || b.isEmpty()) null else PhoneProtos.SipPhoneIntegration.parseFrom(b)
        } catch (e: InvalidProtocolBufferException) {
            // A parse failure is logged and falls through to the final null, the same result as
            // having no handle.
            ZmLog.error(TAG, "getRegsiterInfo", e)
        }
        return null
    }

    override fun getUrlActionAPI(): ISIPUrlActionAPI? {
        if (getNativeHandle() == 0L) {
            return null
        }
        val nativeHandle = getUrlActionAPIImpl(getNativeHandle())
        // A zero handle from native code means no API is available. Otherwise each call wraps the
        // handle in a new ISIPUrlActionAPI.
        return if (nativeHandle == 0L) null else ISIPUrlActionAPI(nativeHandle)
    }

    override fun setListener() {
        if (getNativeHandle() == 0L) {
            return
        }
        val listener = IAvayaCallServiceListenerUI.getInstance()
        // An initialized listener's handler is used directly. Otherwise init() runs, and a return
        // of 0 means failure, so no listener is set. Because of the || order, init is only
        // attempted when needed.
        if (listener.initialized() || listener.init() != 0L) {
            setListenerImpl(getNativeHandle(), listener.mNativeHandler)
        }
    }

    override fun isToggleAudioForUnHoldPromptReaded(): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else isToggleAudioForUnHoldPromptReadedImpl(getNativeHandle())
    }

    override fun stopCurrentMeet(): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else stopCurrentMeetImpl(getNativeHandle())
    }

    fun register() {
        if (getNativeHandle() == 0L) {
            return
        }
        registerImpl(getNativeHandle())
    }

    /**
     * Accepts the current push call.
     *
     * @param callerDisplayName caller name to display
     * @param callerNumber      caller number
     * @param callId            call id
     */
    fun acceptPushCall(callerDisplayName: String?, callerNumber: String?, callId: String?) {
        // All three strings must be non-null; any null turns the accept into a silent no-op.
        if (getNativeHandle() == 0L || callerDisplayName == null || callerNumber == null || callId == null) {
            return
        }
        acceptPushCallImpl(getNativeHandle(), callerDisplayName, callerNumber, callId)
    }

    /**
     * Sets up the push token.
     *
     * @param provider    the provider of push service
     * @param deviceToken the device token for receiving push notification
     */
    fun setupPushToken(provider: String?, deviceToken: String?) {
        // Both provider and deviceToken must be non-null before the token reaches native code.
        if (getNativeHandle() == 0L || provider == null || deviceToken == null) {
            return
        }
        setupPushTokenImpl(getNativeHandle(), provider, deviceToken)
    }

    /**
     * Set register info.
     *
     * @param integration The data to setup.
     * @return true if setup success. otherwise, false.
     */
    override fun setRegisterInfo(integration: PhoneProtos.SipPhoneIntegration): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        // The whole message is serialized to protobuf wire bytes, the same form getRegisterInfo
        // parses back.
        val bytes = integration.toByteArray()
        return setRegisterInfoImpl(getNativeHandle(), bytes)
    }

    override fun setToggleAudioForUnHoldPromptAsReaded(readed: Boolean?) {
        if (getNativeHandle() == 0L) {
            return
        }
        // Only an explicit true passes readed == true, so a null readed is sent as false.
        setToggleAudioForUnHoldPromptAsReadedImpl(getNativeHandle(), readed == true)
    }

    override fun notifyMeetingToTurnOnOffAudio(on: Boolean): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else notifyMeetingToTurnOnOffAudioImpl(getNativeHandle(), on)
    }

    /**
     * Each external takes the native handle first. The methods above call them only after checking
     * that the handle is not 0.
     */
    private external fun getCallItemByIndexImpl(nativehandle: Long, index: Int): Long
    private external fun getCallItemByCallIDImpl(nativehandle: Long, callId: String): Long
    private external fun setPreviousCalloutPhonenumberImpl(nativehandle: Long, name: String): Boolean
    private external fun declinePushCallImpl(nativehandle: Long, callId: String)
    private external fun notifyReceivedPushCallImpl(nativehandle: Long, callId: String)
    private external fun removeListenerImpl(nativehandle: Long, listenerHandle: Long)
    private external fun getLastRegistrationImpl(nativehandle: Long): Long
    private external fun getMeetingStateImpl(nativehandle: Long): Int
    private external fun getPreviousCalloutPhonenumberImpl(nativehandle: Long): String?
    private external fun getRegisterInfoImpl(nativehandle: Long): ByteArray?
    private external fun getUrlActionAPIImpl(nativehandle: Long): Long
    private external fun setListenerImpl(nativehandle: Long, listenerHandle: Long)
    private external fun isToggleAudioForUnHoldPromptReadedImpl(nativeHandle: Long): Boolean
    private external fun stopCurrentMeetImpl(nativeHandle: Long): Boolean
    private external fun registerImpl(nativeHandle: Long)
    private external fun acceptPushCallImpl(
        nativeHandle: Long,
        callerDisplayName: String,
        callerNumber: String,
        callId: String
    )

    private external fun setupPushTokenImpl(nativeHandle: Long, provider: String, deviceToken: String)

    private external fun setRegisterInfoImpl(nativeHandle: Long, integrationData: ByteArray): Boolean

    private external fun setToggleAudioForUnHoldPromptAsReadedImpl(
        nativeHandle: Long,
        readed: Boolean
    ): Boolean
    private external fun notifyMeetingToTurnOnOffAudioImpl(nativeHandle: Long, on: Boolean): Boolean
}
