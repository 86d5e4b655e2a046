package us.zoom.proguard

import android.app.Activity

/**
 * Told when the messenger's local database has finished opening, on the screen in front. The database is
 * the native messenger's; here nothing is left to load, so the screen is only noted in the log.
 */
object IMDBInitHelper {
    private const val TAG = "IMDBInitHelper"

    /**
     * Only the activity's class name is read; no reference to the activity is kept.
     */
    fun a(activity: Activity) {
        ZmLog.i(TAG, "IM database ready: ${activity.javaClass.simpleName}")
    }
}
