package us.zoom.proguard

import android.content.Context
import android.util.Size

/**
 * The multitasking module's entry: its context, the API that the meeting registers for its data, the
 * screen and bottom navigation heights the container sizes itself by, and the container's last size.
 */
object ZmMultitaskingManager {
    private var bottomNavHeight = 0

    /**
     * Null until the first onLayoutSizeChanged, the only call that sets it.
     */
    var layoutSize: Size? = null
        private set

    @JvmStatic
    fun getInstance(): ZmMultitaskingManager = this

    /**
     * Null when no IMultitaskingAPI service is registered.
     */
    @JvmStatic
    fun dataSourceProvider(): IMultitaskingAPI? = ServiceLocator.getInstance().getService(IMultitaskingAPI::class.java)

    @JvmStatic
    fun context(): Context = AppContextHolder.getAppContext()

    /**
     * In pixels, from the application context's display metrics.
     */
    fun getScreenHeight(): Int = context().resources.displayMetrics.heightPixels

    /** The height of the meeting's bottom navigation bar, 0 while the meeting shows none. */
    fun getBottomNavHeight(): Int = bottomNavHeight

    fun onLayoutSizeChanged(size: Size) {
        layoutSize = size
    }
}
