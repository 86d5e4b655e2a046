package us.zoom.proguard

import android.content.Context

/** The application context for code that has no other. */
object ZmContextProvider {
    /**
     * Hands out the process-wide application context, not an activity.
     */
    @JvmStatic
    fun getContext(): Context = AppContextHolder.getAppContext()
}
