package us.zoom.proguard;

/** The answer to a check of a URL an app asked to load: the app, the URL and whether it may be loaded. */
public class VerifyUrlResult {
    /**
     * Immutable: every field is final and set once in the constructor; none is checked for null.
     */
    private final String appId;
    private final String url;
    private final boolean verifyOk;

    public VerifyUrlResult(String appId, String url, boolean verifyOk) {
        this.appId = appId;
        this.url = url;
        this.verifyOk = verifyOk;
    }

    public String getAppId() {
        return appId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVerifyOk() {
        return verifyOk;
    }
}
