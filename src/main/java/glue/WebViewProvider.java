package glue;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

/**
 * The installed WebView's support-library glue, as androidx.webkit reaches it.
 */
public final class WebViewProvider {
    /**
     * Fetched once, when this class is initialized, and shared from then on.
     */
    public static final WebViewProviderFactory FACTORY = WebViewGlueCommunicator.getFactory();

    private WebViewProvider() {
    }
}
