package us.zoom.proguard

import android.app.Activity
import com.tornevo.core.activity.MainActivity

/** Which screen stays open when the biometric lock closes the others: the app's start. */
object SecuritySettingsProvider {
    /**
     * Always MainActivity, whatever screen is open when this is called.
     */
    fun d(): Class<out Activity> = MainActivity::class.java
}
