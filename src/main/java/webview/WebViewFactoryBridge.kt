package webview

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import us.zoom.hybrid.safeweb.core.ZmSafeWebView

/** The web view provider factory as its one implementer offers it: each call hands on to the provider's boundary object. */
interface WebViewFactoryBridge {
    fun createWebView(view: ZmSafeWebView): WebViewProviderBoundaryInterface

    /**
     * The array is non-null by its Kotlin type.
     */
    fun getSupportedFeatures2(): Array<String>

    fun getProfileStore(): ProfileStoreBoundaryInterface

    fun getStatics(): StaticsBoundaryInterface
}
