package feature

import android.content.pm.PackageManager
import com.tornevo.core.Appx

/** Whether the device can take in-app payments: the Play Store, which serves Play Billing, is installed. */
object FeatureCheck {
    @JvmStatic
    fun isAvailable(): Boolean = try {
        // Throws NameNotFoundException when the package is missing; flags 0 asks for nothing
        // extra.
        Appx.getContext().packageManager.getPackageInfo("com.android.vending", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
