package us.zoom.libtools

import android.content.Context
import us.zoom.proguard.AppContextHolder

/** The process's application context as the meeting and chat code asks for it. */
object ZmBaseApplication {
    @JvmStatic
    fun getContext(): Context? = AppContextHolder.getAppContext()

    /**
     * Same as getContext, and just as nullable.
     */
    @JvmStatic
    fun getAppContext(): Context? = getContext()
}
