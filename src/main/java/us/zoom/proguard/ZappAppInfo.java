package us.zoom.proguard;

/** An app as the app pages list it: its id, name and start parameters (its home URL). */
public class ZappAppInfo {
    /**
     * Immutable: all fields are final and set once; params holds the start parameters as one
     * string.
     */
    private final String appId;
    private final String appName;
    private final String params;

    public ZappAppInfo(String appId, String appName, String params) {
        this.appId = appId;
        this.appName = appName;
        this.params = params;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getParams() {
        return params;
    }
}
