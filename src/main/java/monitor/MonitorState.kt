package monitor

import com.facebook.internal.instrument.anrreport.ANRHandler

/** The SDK's ANR monitor: enabled once turned on; start() has the SDK watch for ANRs. */
object MonitorState {
    @JvmField
    var enabled = false

    /**
     * Start neither checks nor sets enabled.
     */
    @JvmStatic
    fun start() {
        ANRHandler.enable()
    }
}
