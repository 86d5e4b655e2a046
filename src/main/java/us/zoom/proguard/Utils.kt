/*
 * Shares small string values between processes through one preferences file. It also works out,
 * from the manifest and the process name, which business line a process serves. Line ordinals are
 * indexes into IZmBusinessLine.values(), and a process name maps to its line by the part after the
 * colon.
 */
package us.zoom.proguard

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import us.zoom.component.blbase.blcore.IZmBusinessLine

/**
 * Key/value store shared by the platform and business-line processes (one preferences file), and
 * the facts about which process a business line runs in, read from the manifest.
 */
object Utils {
    private const val STORE = "zm_business_line_values"

    /**
     * MODE_MULTI_PROCESS makes the file be reread when another process has changed it. commit
     * writes synchronously, so a value is on disk before putValue or removeValue returns.
     */
    @Suppress("DEPRECATION")
    private fun store(ctx: Context) = ctx.getSharedPreferences(STORE, Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS)

    fun putValue(ctx: Context, key: String, value: String) {
        store(ctx).edit().putString(key, value).commit()
    }

    fun readValue(ctx: Context, key: String): String? = store(ctx).getString(key, null)

    fun removeValue(ctx: Context, key: String) {
        store(ctx).edit().remove(key).commit()
    }

    /** A business line runs in a process of its own when the manifest puts a service of it there. */
    fun isRunInNewProcess(bl: Int): Boolean {
        val ctx = AppContextHolder.getAppContext()
        // An ordinal outside the enum gives false.
        val line = IZmBusinessLine.values().getOrNull(bl) ?: return false
        val services = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SERVICES).services
        return services.orEmpty().any { it.processName == "${ctx.packageName}:${line.processExtName}" }
    }

    /** The business line of the calling process, from its name; -1 in the platform process. */
    fun getBusinessLineOrdinal(ctx: Context): Int {
        // The platform process name has no colon, so its suffix is empty. For example, pkg:conf
        // gives conf.
        val suffix = processName(ctx).substringAfter(':', "")
        return IZmBusinessLine.values().firstOrNull { it.processExtName == suffix }?.ordinal ?: -1
    }

    private fun processName(ctx: Context): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName()
    } else {
        PackageNameProvider.getProcessName(ctx, android.os.Process.myPid())
    }
}
