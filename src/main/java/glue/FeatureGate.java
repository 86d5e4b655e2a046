package glue;

import androidx.webkit.WebViewFeature;

/**
 * WebView features that are checked before the WebView's support library is called.
 */
public enum FeatureGate {
    /**
     * Each constant wraps one androidx.webkit feature name, passed unchanged to
     * isFeatureSupported.
     */
    PROFILE(WebViewFeature.MULTI_PROFILE);

    private final String feature;

    FeatureGate(String feature) {
        this.feature = feature;
    }

    /** Whether the installed WebView offers the feature. */
    public boolean isSupported() {
        return WebViewFeature.isFeatureSupported(feature);
    }

    /**
     * Only builds the exception; the caller throws it.
     */
    public static UnsupportedOperationException unsupportedException() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
