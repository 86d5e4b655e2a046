package sdk

import com.facebook.FacebookSdk
import toggles.FeatureToggle

/** The user's SDK settings: auto logging, and the setting that in-app purchase logging needs. */
object UserSettings {
    @JvmField
    var initialized = false

    @JvmField
    val setting = FeatureToggle { FacebookSdk.getAutoLogAppEventsEnabled() }

    @JvmStatic
    fun initialize() {
        // Only sets the flag; the SDK itself is not initialized here.
        initialized = true
    }

    @JvmStatic
    fun isAutoLogEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
