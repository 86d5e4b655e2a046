package us.zoom.zapp.view;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * The container of one app's pages: its web view, the home URL and headers it was opened with, and
 * whether a page has finished loading.
 */
public class ZappContainerLayout extends FrameLayout {
    private final String appId;
    private final String webviewId;
    private final String homeUrl;
    private final Map<String, String> headers;
    private final ZappWebView zappWebView;
    private boolean loaded;

    public ZappContainerLayout(Context context, String appId, String webviewId, ZappWebView webView,
                               String homeUrl, Map<String, String> headers) {
        super(context);
        this.appId = appId;
        this.webviewId = webviewId;
        this.zappWebView = webView;
        this.homeUrl = homeUrl;
        this.headers = headers;
        // The web view fills the container; it must have no parent yet, or addView throws.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getAppId() {
        return appId;
    }

    public String getWebviewId() {
        return webviewId;
    }

    public ZappWebView getZappWebView() {
        return zappWebView;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** Loads the shown page again. */
    public void refresh() {
        zappWebView.reload();
    }

    /** Starts the app again from its home page, forgetting the pages it went through. */
    public void restart() {
        // Cleared, so isLoaded stays false until something sets it again after the home page
        // loads.
        loaded = false;
        zappWebView.clearHistory();
        zappWebView.loadUrl(homeUrl, headers);
    }

    /** Returns to the app's home page: back to the first page of its history, or its home URL. */
    public void goHome() {
        // Index 3 means three pages back: goBackOrForward(-3) reaches the first entry.
        int steps = zappWebView.copyBackForwardList().getCurrentIndex();
        if (steps > 0) {
            zappWebView.goBackOrForward(-steps);
        } else if (!homeUrl.equals(zappWebView.getUrl())) {
            zappWebView.loadUrl(homeUrl, headers);
        }
    }
}
