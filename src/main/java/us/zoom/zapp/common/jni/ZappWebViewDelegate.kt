/*
 * Answers native queries about the system WebView: the default user agent from the app context,
 * ignoring the GUID, and the WebView version in use; each value is logged before it is returned.
 */
package us.zoom.zapp.common.jni

import android.webkit.WebSettings
import androidx.annotation.Keep
import us.zoom.proguard.WebViewVersionUtils
import us.zoom.proguard.ZappWebViewApi
import us.zoom.proguard.ZmContextProvider
import us.zoom.proguard.ZmLog

@Keep
class ZappWebViewDelegate : ZappWebViewApi {

    companion object {
        private const val TAG = "ZappWebViewDelegate"
    }

    override fun GetOriginalUserAgent(webviewGuid: String): String {
        return WebSettings.getDefaultUserAgent(ZmContextProvider.getContext()).also {
            ZmLog.e(TAG, "GetOriginalUserAgent: $it")
        }
    }

    override fun GetWebviewVersionInUse(): String? {
        return WebViewVersionUtils.getVersion().also {
            ZmLog.e(TAG, "GetWebviewVersionInUse: $it")
        }
    }

    /**
     * Invoked by ZappCommonJni.initialize after both libraries load.
     */
    external fun nativeInit()
}
