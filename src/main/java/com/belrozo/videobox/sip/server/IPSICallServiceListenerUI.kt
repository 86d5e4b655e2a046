/*
 * Serves as the shared base for call-service listener bridges, picks which concrete singleton
 * backs it, and declares the callback contract with a no-op adapter.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.sip.server.IListener

abstract class IPSICallServiceListenerUI : NativeListenerBase() {
    companion object {
        // Avaya-enabled apps use the Avaya listener, all others the SIP integration listener.
        @JvmStatic
        val instance: IPSICallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The choice is made once on first access, so a later change to isAvayaEnabled does
            // not swap the returned instance.
            if (ZmPTApp.getInstance().getCommonApp().isAvayaEnabled()) {
                IAvayaCallServiceListenerUI.instance
            } else {
                ISIPIntegrationServiceListenerUI.instance
            }
        }
    }

    public interface IPSICallServiceListener : IListener {
        public fun onCallStateChanged(callState: Int, statusCode: Int, isLastCall: Boolean)

        public fun onHoldStateChanged(isOnHold: Boolean)

        public fun onAudioStateChanged(isMute: Boolean)

        public fun onRegisterStateChanged(isRegistered: Boolean)
    }

    /**
     * Every callback has an empty body, so subclasses override only the events they handle.
     */
    public open class IPSICallServiceListenerAdapter : IPSICallServiceListener {
        override fun onCallStateChanged(callState: Int, statusCode: Int, isLastCall: Boolean) {
        }

        override fun onHoldStateChanged(isOnHold: Boolean) {
        }

        override fun onAudioStateChanged(isMute: Boolean) {
        }

        override fun onRegisterStateChanged(isRegistered: Boolean) {
        }
    }
}
