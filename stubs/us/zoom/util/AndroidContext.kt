package us.zoom.util

import android.content.Context

/** Stand-in for the meeting SDK's native util library's context holder. */
object AndroidContext {
    var context: Context? = null
        private set

    @JvmStatic
    fun initialize(ctx: Context) {
        context = ctx.applicationContext
    }
}
