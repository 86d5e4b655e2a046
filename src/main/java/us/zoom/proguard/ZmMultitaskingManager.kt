package us.zoom.proguard

import android.content.Context

/** The multitasking module's entry: its context and the API that the meeting registers for its data. */
object ZmMultitaskingManager {
    @JvmStatic
    fun dataSourceProvider(): IMultitaskingAPI? = ServiceLocator.getInstance().getService(IMultitaskingAPI::class.java)

    @JvmStatic
    fun context(): Context = AppContextHolder.getAppContext()
}
