package us.zoom.hybrid.profile;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

/**
 * A web-view profile: its name and type and the storage objects of the pages that use it.
 */
public interface IProfile {
    /**
     * Every profile is one of these two types, as getType reports.
     */
    enum Type {
        DEFUALT,
        MULTI
    }

    ServiceWorkerController getServiceWorkerController();

    WebStorage getWebStorage();

    GeolocationPermissions getGeolocationPermissions();

    CookieManager getCookieManager();

    String getName();

    Type getType();
}
