package us.zoom.proguard;

/** What an app page shows: the app (null while none is shown). */
public class ZappPageState {
    /**
     * Immutable: showing another app needs a new ZappPageState.
     */
    private final ZappAppInfo appInfo;

    public ZappPageState(ZappAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public ZappAppInfo getAppInfo() {
        return appInfo;
    }
}
