/*
 * Holds a LinearLayout root, a nested ContentBinding and a WebView, all supplied through the
 * constructor. Nothing here checks that the other views belong to that root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.async.ContentBinding;

public final class WebContentBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ContentBinding contentLayout;
    public final WebView webView;

    public WebContentBinding(LinearLayout root, ContentBinding contentLayout, WebView webView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
