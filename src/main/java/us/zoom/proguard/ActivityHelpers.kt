/*
 * Small launch helpers. URL opening goes through ActivityLauncher, which turns a missing handler
 * into a false result instead of a crash, and PermissionCodes hands out request codes from one
 * atomic counter.
 */
package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.concurrent.atomic.AtomicInteger

object IntentResolver {
    fun canResolve(ctx: Context, intent: Intent): Boolean = intent.resolveActivity(ctx.packageManager) != null

    /** Opens the URL with the app the system picks for it. */
    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        // NEW_TASK lets a non-activity context start the intent. The launcher's boolean result is
        // dropped, so a URL no app handles opens nothing.
        ActivityLauncher.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

object ActivityLauncher {
    /** Starts [intent] from [context]; false when no installed activity takes it. */
    fun startActivity(context: Context, intent: Intent): Boolean =
        try {
            context.startActivity(intent)
            true
        } catch (e: android.content.ActivityNotFoundException) {
            false
        }

    @Suppress("DEPRECATION")
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}

/** Request codes handed out once each per process, so no two screens share one. */
object PermissionCodes {
    private val next = AtomicInteger(1000)

    /**
     * getAndIncrement gives concurrent callers distinct codes: 1000, then 1001, and so on.
     */
    fun nextRequestCode(): Int = next.getAndIncrement()
}
