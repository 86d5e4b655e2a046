package features

import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker

/** The SDK's in-app purchase auto-logging: enabled once turned on; tracker starts the logging. */
object ButtonVariation {
    @JvmField
    var enabled = false

    /**
     * One shared tracker; start() only forwards to the SDK, each time it is called.
     */
    @JvmField
    val tracker = Tracker()

    class Tracker {
        fun start() {
            InAppPurchaseActivityLifecycleTracker.startIapLogging()
        }
    }
}
