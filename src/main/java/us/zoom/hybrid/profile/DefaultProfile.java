/*
 * Presents the process-wide WebView singletons (ServiceWorkerController, WebStorage,
 * GeolocationPermissions and CookieManager) as a profile, for use where separate profiles are not
 * available. Each getter turns an exception from getInstance into null, and both the name and the
 * type come from Type.DEFUALT.
 */
package us.zoom.hybrid.profile;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

final class DefaultProfile implements IProfile {
    @Override
    public ServiceWorkerController getServiceWorkerController() {
        try {
            return ServiceWorkerController.getInstance();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public WebStorage getWebStorage() {
        try {
            return WebStorage.getInstance();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public GeolocationPermissions getGeolocationPermissions() {
        try {
            return GeolocationPermissions.getInstance();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getName() {
        // The name is the enum constant's name, so it matches the single name that
        // SingleProfileManager reports in getProfileNames.
        return Type.DEFUALT.name();
    }

    @Override
    public Type getType() {
        return Type.DEFUALT;
    }

    private DefaultProfile(){}

    /**
     * This is a lazy holder: the JVM creates INSTANCE when this nested class is first initialized,
     * which happens on the first getInstance call.
     */
    public static class DefaultProfileHolder {
        private static final DefaultProfile INSTANCE = new DefaultProfile();

        public static DefaultProfile getInstance() {
            return INSTANCE;
        }
    }
}
