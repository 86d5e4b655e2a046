/*
 * Routes a path through a chain of interceptors and then launches the mapped activity. On the
 * first call, navigate initializes every interceptor with the application context. proceed then
 * walks the list by index, and each interceptor moves on through its callback's onContinued. The
 * last step, start, looks up the class, asks the permission service about a named page and fires
 * the intent. The intercepting flag is shared state that marks an interceptor's call as in
 * progress.
 */
package us.zoom.bridge.core

import android.app.Activity
import android.content.Intent
import com.belrozo.videobox.interceptor.CheckIMActivityForegroundInterceptor
import com.belrozo.videobox.interceptor.CustomLauncherInterceptor
import com.belrozo.videobox.interceptor.IntegrationFrontActivityInterceptor
import us.zoom.annotation.ZmInterceptor
import us.zoom.bridge.template.ICustomInterceptor
import us.zoom.module.api.navigation.IUiRouterNavigationPermissionCheckService
import us.zoom.proguard.InterceptorCallback
import us.zoom.proguard.NavigationParams
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.ZmLog

/**
 * The app's page router: runs each navigation through the registered interceptors (highest priority
 * first) and then starts the activity its path names. A navigation that an interceptor starts goes
 * straight to its page.
 */
object Router {
    private const val TAG = "Router"

    /** The extra naming the page a routed activity shows (an `ExportablePageEnum` value). */
    const val FRAGMENT_PATH = "bridgeCore/fragmentPath"

    /** Routed activities by path. */
    private val routes = mapOf(
        "/videobox/activity/launcher" to "com.tornevo.core.activity.MainActivity",
        "/videobox/activity/mmChatInIM" to "com.belrozo.videobox.IMActivity",
        "/videobox/activity/integration" to "com.belrozo.videobox.IntegrationActivity",
    )

    private val interceptors: List<ICustomInterceptor> by lazy {
        listOf(CheckIMActivityForegroundInterceptor(), IntegrationFrontActivityInterceptor(), CustomLauncherInterceptor())
            .sortedByDescending { it.javaClass.getAnnotation(ZmInterceptor::class.java)!!.priority }
    }
    private var initialized = false
    private var intercepting = false

    @JvmStatic
    fun build(path: String): Fiche = Fiche(path)

    internal fun navigate(fiche: Fiche) {
        // A navigation started from inside an interceptor's proceed call skips the chain, so an
        // interceptor that redirects does not run through itself again.
        if (intercepting) {
            start(fiche)
            return
        }
        if (!initialized) {
            interceptors.forEach { it.init(fiche.getContext().applicationContext) }
            initialized = true
        }
        proceed(fiche, 0)
    }

    /**
     * index runs from 0 to interceptors.size, and reaching size means every interceptor continued.
     * onFailed only logs, so a failed step starts nothing.
     */
    private fun proceed(fiche: Fiche, index: Int) {
        if (index == interceptors.size) {
            start(fiche)
            return
        }
        intercepting = true
        try {
            interceptors[index].proceed(fiche, object : InterceptorCallback {
                override fun onContinued(fiche: Fiche) {
                    intercepting = false
                    proceed(fiche, index + 1)
                }

                override fun onFailed(throwable: Throwable) {
                    ZmLog.error(TAG, throwable, "navigation to %s failed", fiche.getPath())
                }
            })
        } finally {
            // The flag is cleared however the interceptor returns, including by throwing, so later
            // navigations go through the chain again.
            intercepting = false
        }
    }

    private fun start(fiche: Fiche) {
        // A path with no entry in the map is logged and dropped.
        val activity = routes[fiche.getPath()]
        if (activity == null) {
            ZmLog.warn(TAG, "no route for %s", fiche.getPath())
            return
        }
        // A page named in the extras opens only when the router's permission service (if one is
        // registered) allows it.
        val page = fiche.getExtras().getString(FRAGMENT_PATH)
        val permission = ServiceLocator.getInstance().getService(IUiRouterNavigationPermissionCheckService::class.java)
        // Extras with no FRAGMENT_PATH skip the check entirely.
        if (page != null && permission?.hasPermission(NavigationParams(page, fiche.getExtras()), fiche.getContext()) == false) {
            ZmLog.warn(TAG, "page %s may not open now", page)
            return
        }
        // The fiche's extras and flags pass through to the intent unchanged.
        val intent = Intent().setClassName(fiche.getContext(), activity)
            .putExtras(fiche.getExtras()).addFlags(fiche.getFlags())
        // Outside an activity the page can only start in a new task.
        if (fiche.getContext() !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fiche.getContext().startActivity(intent)
    }
}
