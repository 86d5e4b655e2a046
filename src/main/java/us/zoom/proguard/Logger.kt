package us.zoom.proguard

import android.util.Log

/** The prism kit's log. */
object Logger {
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
