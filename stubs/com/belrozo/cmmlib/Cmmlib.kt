/*
 * Stand-ins for the meeting SDK's native common library (cmmlib): the native core cannot be had,
 * so these hold in Java what the code hands them and do nothing native.
 */
package com.belrozo.cmmlib

import android.content.Context
import android.util.Log

/** Stand-in: the native common library's application context. */
object AppContext {
    var context: Context? = null
        private set

    @JvmStatic
    fun initialize(ctx: Context) {
        context = ctx.applicationContext
    }
}

/** Stand-in: proxy settings of the native network layer (no proxy here). */
object CmmProxySettings {
    @JvmStatic
    fun initialize(ctx: Context) {
    }
}

/** Stand-in: the native app-property flag that the meeting core reads. */
object ZoomAppPropData {
    var isReady = false
        private set

    @JvmStatic
    fun setIsReady(ready: Boolean) {
        isReady = ready
    }
}

/** Stand-in: the native process logger; it writes to logcat under the process type name. */
class Logger private constructor() {
    private var processTypeName = ""
    private var enabled = false
    private var level = Log.INFO

    fun setProcessTypeName(name: String) {
        processTypeName = name
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setLevel(level: Int) {
        this.level = level
    }

    fun startNativeLog(start: Boolean) {
        enabled = enabled && start
    }

    fun write(level: Int, tag: String, msg: String) {
        if (enabled && level >= this.level) {
            Log.println(level, "$processTypeName/$tag", msg)
        }
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun getInstance(): Logger = instance
    }
}
