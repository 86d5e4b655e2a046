package us.zoom.module.api.navigation

import android.content.Context
import us.zoom.proguard.NavigationParams

/** Says whether a routed page may be opened now. */
interface IUiRouterNavigationPermissionCheckService {
    fun init(context: Context)

    /**
     * False means the page the params describe may not be opened now.
     */
    fun hasPermission(params: NavigationParams, context: Context): Boolean
}
