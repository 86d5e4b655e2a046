package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos.SipPhoneIntegration

/**
 * Base of the phone's integration call services (SIP integration, Avaya): the native service's handle and
 * what each service offers. A call item or listener hook that one service lacks answers 0 or does nothing.
 */
abstract class CallServiceBase(private val nativeHandle: Long) {
    /**
     * This is fixed at construction.
     */
    fun getNativeHandle(): Long = nativeHandle

    /**
     * 0 means no call item. A service that tracks calls overrides these.
     */
    open fun getCallItemByIndex(index: Int): Long = 0L

    open fun getCallItemByCallId(callId: String?): Long = 0L

    /**
     * These hooks do nothing unless a service overrides them.
     */
    open fun setListener() {}

    open fun removeListener() {}

    open fun addSipCallServiceListener() {}

    open fun removeSipCallServiceListener() {}

    abstract fun setPreviousCalloutPhonenumber(phoneNumber: String?): Boolean

    abstract fun getPreviousCalloutPhonenumber(): String?

    abstract fun getLastRegistration(): Long

    abstract fun getMeetingState(): Int

    abstract fun getRegisterInfo(): SipPhoneIntegration?

    abstract fun setRegisterInfo(integration: SipPhoneIntegration): Boolean

    abstract fun getUrlActionAPI(): ISIPUrlActionAPI?

    abstract fun isToggleAudioForUnHoldPromptReaded(): Boolean

    /**
     * A null value may be passed, and each service decides what it means.
     */
    abstract fun setToggleAudioForUnHoldPromptAsReaded(readed: Boolean?)

    abstract fun stopCurrentMeet(): Boolean

    abstract fun notifyMeetingToTurnOnOffAudio(on: Boolean): Boolean
}
