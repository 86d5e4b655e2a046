package us.zoom.proguard

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

/** Package and process facts of this app. */
object PackageNameProvider {
    fun getPackageName(ctx: Context): String = ctx.packageName

    /** The pid of the running process of that name, or -1 when there is none. */
    fun getProcessIdByName(ctx: Context, name: String): Int {
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null list is read as empty, and the first process listed under that name wins. On
        // newer Android only this app's own processes are listed.
        return am.runningAppProcesses.orEmpty().firstOrNull { it.processName == name }?.pid ?: -1
    }

    /** The name of the running process of that pid, or "" when there is none. */
    fun getProcessName(ctx: Context, pid: Int): String {
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses.orEmpty().firstOrNull { it.pid == pid }?.processName ?: ""
    }

    /** Native logging is on for debuggable builds. */
    fun isLoggingEnabled(): Boolean =
        AppContextHolder.getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
