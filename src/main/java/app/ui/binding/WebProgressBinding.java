/*
 * Holds a RelativeLayout root with a WebView, a ProgressBar for page loading and a nested
 * ContentBinding kept as errorLayout. Each is set once by the constructor, and getRoot returns the
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class WebProgressBinding implements ViewBinding {
    public final ContentBinding errorLayout;
    public final ProgressBar onPageProgress;
    public final RelativeLayout rootView;
    public final WebView webView;

    /**
     * Fields are assigned by name, not in parameter order.
     */
    public WebProgressBinding(RelativeLayout rootView2, ProgressBar onPageProgress2, ContentBinding errorLayout2, WebView webView2) {
        this.rootView = rootView2;
        this.onPageProgress = onPageProgress2;
        this.errorLayout = errorLayout2;
        this.webView = webView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
