package us.zoom.proguard

import android.os.Bundle

/** A page that is asked to open: its name (an `ExportablePageEnum` value) and its arguments. */
class NavigationParams(private val pageName: String, private val pageArgs: Bundle?) {
    fun pageName(): String = pageName

    /**
     * Null when no arguments were given; callers must check.
     */
    fun pageArgs(): Bundle? = pageArgs
}
