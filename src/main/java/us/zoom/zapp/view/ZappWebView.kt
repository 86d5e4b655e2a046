package us.zoom.zapp.view

import android.content.Context
import us.zoom.hybrid.safeweb.core.ZmSafeWebView

/** The web view of one app's pages, bound to that app. */
class ZappWebView(context: Context, var appId: String) : ZmSafeWebView(context)
