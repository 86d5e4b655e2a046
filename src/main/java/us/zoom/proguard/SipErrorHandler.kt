package us.zoom.proguard

/** Handles a phone operation the server refused although the network is up: logs it for the phone's error report. */
object SipErrorHandler {
    @JvmStatic
    fun handleError() {
        // Only logs; the caller's flow goes on unchanged.
        ZmLog.e("SipErrorHandler", "remote operation failed with the network available")
    }
}
