package tasks

import com.facebook.appevents.iap.InAppPurchaseManager

/** A task run on the SDK's executor; kind 14 starts tracking in-app purchases. */
class SdkTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
        // Any other kind does nothing when run.
        if (kind == 14) InAppPurchaseManager.startTracking()
    }
}
