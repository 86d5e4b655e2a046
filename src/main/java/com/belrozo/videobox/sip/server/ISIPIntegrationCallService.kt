/*
 * Wraps a native call-service handle supplied to the constructor. Every public method first checks
 * getNativeHandle() and returns a fixed default (false, 0, null or nothing) when it is 0.
 * Otherwise it forwards to the matching external …Impl with that handle. SipPhoneIntegration
 * values cross the boundary as protobuf byte arrays, serialized on the way in and parsed on the
 * way out. Listener registration links the ISIPIntegrationServiceListenerUI singleton's
 * mNativeHandler to this service, creating that listener's native side on demand.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos.SipPhoneIntegration
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.ObjectUtils
import us.zoom.proguard.ZmLog

public class ISIPIntegrationCallService(nativeHandle: Long) : CallServiceBase(nativeHandle) {
    public override fun setRegisterInfo(integration: SipPhoneIntegration): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        // The message travels to native code as serialized bytes, and the native Boolean result is
        // returned unchanged.
        val data: ByteArray = integration.toByteArray()
        return setRegisterInfoImpl(getNativeHandle(), data)
    }

    public override fun setPreviousCalloutPhonenumber(str: String?): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        // The native method takes a non-null String, so the nullable input is passed through
        // ObjectUtils.safeString first.
        return setPreviousCalloutPhonenumberImpl(getNativeHandle(), ObjectUtils.safeString(str))
    }

    public override fun removeSipCallServiceListener() {
        if (getNativeHandle() != 0L) {
            val sIPIntegrationServiceListenerUI: IPSICallServiceListenerUI = ISIPIntegrationServiceListenerUI.instance
            // Detaching is skipped when the listener was never initialized, since it then has no
            // native handler to pass.
            if (sIPIntegrationServiceListenerUI.initialized()) {
                removeSIPCallServiceListenerImpl(getNativeHandle(), sIPIntegrationServiceListenerUI.mNativeHandler)
            }
        }
    }

    public override fun getLastRegistration(): Long {
        if (getNativeHandle() == 0L) {
            return 0
        }
        return getLastRegistrationImpl(getNativeHandle())
    }

    public override fun getMeetingState(): Int {
        if (getNativeHandle() == 0L) {
            return 0
        }
        return getMeetingStateImpl(getNativeHandle())
    }

    public override fun getPreviousCalloutPhonenumber(): String? {
        return if (getNativeHandle() == 0L) {
            null
        } else getPreviousCalloutPhonenumberImpl(getNativeHandle())
    }

    public override fun getRegisterInfo(): SipPhoneIntegration? {
        if (getNativeHandle() == 0L) {
            return null
        }
        try {
            val bytes: ByteArray? = getRegisterInfoImpl(getNativeHandle())
            // A null or empty array yields null, because parsing zero bytes would otherwise
            // produce a default message rather than null.
            if (bytes == null || bytes.size == 0) {
                return null
            }
            return SipPhoneIntegration.parseFrom(bytes)
        } catch (e: InvalidProtocolBufferException) {
            // Malformed data is logged and reported to the caller as null, the same as no data.
            ZmLog.errorWithCause(TAG, "getRegsiterInfo", e)
            return null
        }
    }

    override fun getUrlActionAPI(): ISIPUrlActionAPI? {
        if (getNativeHandle() == 0L) {
            return null
        }
        val nativeHandle: Long = getUrlActionAPIImpl(getNativeHandle())
        // A 0 handle from native means no URL action API is available, and otherwise a new wrapper
        // is created on each call.
        return if (nativeHandle == 0L) {
            null
        } else ISIPUrlActionAPI(nativeHandle)
    }

    public override fun addSipCallServiceListener() {
        if (getNativeHandle() != 0L) {
            val sIPIntegrationServiceListenerUI: IPSICallServiceListenerUI = ISIPIntegrationServiceListenerUI.instance
            // By short-circuit, init() runs only when the listener is not yet initialized. A 0
            // result means it failed and nothing is registered.
            if (sIPIntegrationServiceListenerUI.initialized() || sIPIntegrationServiceListenerUI.init() != 0L) {
                setSIPCallServiceListenerImpl(getNativeHandle(), sIPIntegrationServiceListenerUI.mNativeHandler)
            }
        }
    }

    public override fun isToggleAudioForUnHoldPromptReaded(): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        return isToggleAudioForUnHoldPromptReadedImpl(getNativeHandle())
    }

    public override fun stopCurrentMeet(): Boolean {
        if (getNativeHandle() == 0L) {
            return false
        }
        return stopCurrentMeetImpl(getNativeHandle())
    }

    public override fun setToggleAudioForUnHoldPromptAsReaded(isReaded: Boolean?) {
        if (getNativeHandle() == 0L) {
            return
        }
        // A null flag maps to false.
        setToggleAudioForUnHoldPromptAsReadedImpl(getNativeHandle(), isReaded == true)
    }

    public override fun notifyMeetingToTurnOnOffAudio(isOn: Boolean): Boolean {
        return if (getNativeHandle() == 0L) {
            false
        } else notifyMeetingToTurnOnOffAudioImpl(getNativeHandle(), isOn)
    }

    /**
     * Native counterparts, each taking the service handle first and reached only after the
     * zero-handle checks above.
     */
    private external fun setRegisterInfoImpl(nativeHandle: Long, data: ByteArray?): Boolean

    private external fun getRegisterInfoImpl(nativeHandle: Long): ByteArray?

    private external fun getUrlActionAPIImpl(nativeHandle: Long): Long

    private external fun setPreviousCalloutPhonenumberImpl(nativeHandle: Long, number: String): Boolean

    private external fun getPreviousCalloutPhonenumberImpl(nativeHandle: Long): String?

    private external fun getLastRegistrationImpl(nativeHandle: Long): Long

    private external fun stopCurrentMeetImpl(nativeHandle: Long): Boolean

    private external fun setSIPCallServiceListenerImpl(nativeHandle: Long, listenerHandle: Long): Unit

    private external fun removeSIPCallServiceListenerImpl(nativeHandle: Long, listenerHandle: Long): Unit

    private external fun getMeetingStateImpl(nativeHandle: Long): Int

    private external fun notifyMeetingToTurnOnOffAudioImpl(nativeHandle: Long, isToTurnOn: Boolean): Boolean

    private external fun isToggleAudioForUnHoldPromptReadedImpl(nativeHandle: Long): Boolean

    private external fun setToggleAudioForUnHoldPromptAsReadedImpl(nativeHandle: Long, isReaded: Boolean): Boolean

    companion object {
        const val TAG: String = "ISIPIntegrationCallService"
    }
}
