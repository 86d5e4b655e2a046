package us.zoom.proguard;

/** An app as a menu action names it: its id, name and launch parameters. */
public class ZrOpenAppAction {
    private final String appId;
    private final String appName;
    private final String launchParams;

    /**
     * Values are stored as given, nulls included, and cannot change afterwards.
     */
    public ZrOpenAppAction(String appId, String appName, String launchParams) {
        this.appId = appId;
        this.appName = appName;
        this.launchParams = launchParams;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getLaunchParams() {
        return launchParams;
    }
}
