/*
 * Holds a web page layout's references as final public fields. There is a RelativeLayout root, an
 * ImageView, an inner RelativeLayout, a ProgressBar, three TextViews, a LinearLayout, a
 * ContentBinding and an android WebView. They are set once by the constructor, and getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class WebPageBinding implements ViewBinding {

    public final RelativeLayout root;

    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final ProgressBar progressBar;
    public final TextView text1;
    public final TextView text2;
    public final LinearLayout linearLayout;
    public final ContentBinding content;
    public final TextView text3;
    /**
     * Only the reference is held; no settings, client or URL are applied to it here.
     */
    public final WebView webView;

    /**
     * root and relativeLayout share a type, so only argument order decides which one getRoot
     * returns. The three TextViews can likewise be swapped without a compile error.
     */
    public WebPageBinding(RelativeLayout root, ImageView imageView, RelativeLayout relativeLayout,
                          ProgressBar progressBar, TextView text1, TextView text2, LinearLayout linearLayout,
                          ContentBinding content, TextView text3, WebView webView) {
        this.root = root;
        this.imageView = imageView; this.relativeLayout = relativeLayout; this.progressBar = progressBar;
        this.text1 = text1; this.text2 = text2; this.linearLayout = linearLayout; this.content = content;
        this.text3 = text3; this.webView = webView;
    }

    @Override
    public final View getRoot() { return root; }
}
