package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;

import android.webkit.WebView;

/**
 * Stand-in for the web view with extras (library not on Maven Central): a plain WebView under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
