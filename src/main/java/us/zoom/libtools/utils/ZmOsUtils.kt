package us.zoom.libtools.utils

import android.os.Build

/** Android version checks. */
object ZmOsUtils {
    /**
     * Each check is true on its API level and on every later one.
     */
    @JvmStatic
    fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    @JvmStatic
    fun isAtLeastQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun isAtLeastS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * UPSIDE_DOWN_CAKE is API 34.
     */
    @JvmStatic
    fun isAtLeastU(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}
