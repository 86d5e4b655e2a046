package us.zoom.proguard

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

/** The steps that set up a new process before its business line starts. */
object ZmProcessInitHelper {
    /**
     * Each step only writes a log line here, so the order of calls affects only the log.
     */
    fun initGlobals(ctx: Context) {
        ZmLog.info(TAG, "initGlobals, package=${ctx.packageName}")
    }

    fun initCommon() {
        ZmLog.info(TAG, "initCommon")
    }

    fun initCommonModules(ctx: Context) {
        ZmLog.info(TAG, "initCommonModules")
    }

    fun initServices(ctx: Context) {
        ZmLog.info(TAG, "initServices")
    }

    private const val TAG = "ZmProcessInitHelper"
}

/** Passes configuration and memory callbacks of a business-line process to the log. */
class ZmAppComponentCallbacks private constructor() : ComponentCallbacks2 {
    /**
     * Nothing is freed or reloaded; each callback only logs.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        ZmLog.info(TAG, "onConfigurationChanged, $newConfig")
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        ZmLog.info(TAG, "onLowMemory")
    }

    /**
     * level is one of ComponentCallbacks2's TRIM_MEMORY_ values, logged as its number.
     */
    override fun onTrimMemory(level: Int) {
        ZmLog.info(TAG, "onTrimMemory, level=$level")
    }

    companion object {
        private const val TAG = "ZmAppComponentCallbacks"
        /**
         * The constructor is private, so this is the only instance.
         */
        private val instance = ZmAppComponentCallbacks()

        @JvmStatic
        fun getInstance(): ZmAppComponentCallbacks = instance
    }
}

/** Tasks queued for the end of a process's initialisation; execute runs and drops them. */
class ZmInitTaskManager private constructor() {
    private val tasks = ArrayList<Runnable>()

    /**
     * The lock is reentrant: a task calling execute on the same thread finds an empty list.
     */
    @Synchronized
    fun execute() {
        // The snapshot is taken and the list cleared before running, so each task runs at most
        // once. A task that throws stops the rest, which are already dropped.
        val pending = tasks.toList()
        tasks.clear()
        pending.forEach { it.run() }
    }

    companion object {
        private val instance = ZmInitTaskManager()

        @JvmStatic
        fun getInstance(): ZmInitTaskManager = instance
    }
}
