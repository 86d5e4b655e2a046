/*
 * Answers the UI router's navigation permission check for the route path declared below.
 * Whiteboard and docs pages are allowed only when their NavigationPermissionUtils check returns
 * zero or more. Every other page is allowed.
 */
package com.belrozo.videobox.provider

import android.content.Context
import us.zoom.annotation.ZmRoute
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.IUiRouterNavigationPermissionCheckService
import us.zoom.proguard.ConfInstMgr
import us.zoom.proguard.ContextServiceInitializer
import us.zoom.proguard.NavigationParams
import us.zoom.proguard.NavigationPermissionUtils

@ZmRoute(path = "/exportApi/service/uiRouterNavigationPermissionCheck")
class UiRouterNavigationPermissionProviderCheck : IUiRouterNavigationPermissionCheckService {


    override fun init(context: Context) {
        ContextServiceInitializer.init(this, context)
    }

    override fun hasPermission(params: NavigationParams, context: Context): Boolean {
        // The conference instance manager is passed only to the whiteboard check.
        val ns = ConfInstMgr.getInstance()
        val page = params.pageName()
        // The page name is compared with each enum's uiVal. A check result of -1 gives false and 0
        // gives true, so only negative results deny navigation.
        if (page == ExportablePageEnum.WHITEBOARD.uiVal) {
            return NavigationPermissionUtils.checkWhiteboardPermission(ns, params.pageArgs()) >= 0
        } else if (page == ExportablePageEnum.DOCS.uiVal) {
            return NavigationPermissionUtils.checkDocsPermission(params.pageArgs()) >= 0
        }
        return true
    }
}
