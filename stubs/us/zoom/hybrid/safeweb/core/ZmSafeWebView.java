package us.zoom.hybrid.safeweb.core;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for the meeting SDK's safe web view: a plain WebView under the SDK's name. */
public class ZmSafeWebView extends WebView {
    public ZmSafeWebView(Context context) {
        super(context);
    }
}
