/*
 * Holds a LinearLayout root, a ProgressBar, a nested ContentBinding and a WebView. With no inflate
 * or bind method, the constructor is the only way in, and it stores each argument without checks;
 * getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.async.ContentBinding;

public final class WebProgressBinding2 implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;

    public final ContentBinding contentLayout;
    public final WebView webView;

    public WebProgressBinding2(LinearLayout root, ProgressBar progressBar, ContentBinding contentLayout, WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
