package us.zoom.proguard

import us.zoom.zapp.common.jni.ZappCommonCallback
import us.zoom.zapp.protos.ZappProtos.ZoomLabAppInfo

/** The native app runtime's calls: open an app or the launcher in a web view, refresh it, pass it web messages. */
interface ZappCommonApi {
    /**
     * The same webviewGuid identifies the web view later in refreshApp, handleNonAppWebMessage and
     * updateAppCallback.
     */
    fun openApp(webviewGuid: String, openAppParam: OpenAppParam, zappCallback: ZappCommonCallback): Boolean

    fun getLauncherAppId(runningEnv: Int): String

    fun openAppLauncher(webviewGuid: String, openLauncherParam: OpenLauncherParam, zappCallback: ZappCommonCallback): Boolean

    fun refreshApp(webviewGuid: String, refreshType: Int): Boolean

    fun handleNonAppWebMessage(webviewGuid: String, message: String, runningEnv: Int)

    /**
     * A null callback is accepted here, unlike in openApp and openAppLauncher.
     */
    fun updateAppCallback(webviewGuid: String, zappCallback: ZappCommonCallback?)

    fun getAppInLabByIndex(appIndex: Int): ZoomLabAppInfo
}
