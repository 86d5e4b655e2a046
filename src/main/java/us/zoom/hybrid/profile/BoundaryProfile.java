/*
 * Exposes one WebView profile's service worker controller, web storage, geolocation permissions,
 * cookie manager and name by forwarding each call to a ProfileBoundaryInterface held inside a
 * MultiTypeHandler. Each of the five forwarding getters works the same way: it casts the stored
 * CallbackHolder, checks FeatureGate.PROFILE, then calls the boundary object. Any exception along
 * the way becomes a null result, so callers must null-check every one of these returns.
 */
package us.zoom.hybrid.profile;

import glue.FeatureGate;

import provider.CallbackHolder;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

import app.handler.MultiTypeHandler;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

final class BoundaryProfile implements IProfile{
    /**
     * This must really be a MultiTypeHandler whose delegate is a ProfileBoundaryInterface; if it
     * is not, the casts throw and every forwarding getter returns null.
     */
    private final CallbackHolder mHandler;

    @Override
    public ServiceWorkerController getServiceWorkerController() {
        try {
            MultiTypeHandler multiTypeHandler = (MultiTypeHandler) mHandler;
            // The gate is checked on every call, not once at construction, so a gate that reports
            // unsupported gives null here even for a profile that was already built.
            if (!FeatureGate.PROFILE.isSupported()) {
                throw FeatureGate.unsupportedException();
            }
            return ((ProfileBoundaryInterface) multiTypeHandler.delegate).getServiceWorkerController();
        } catch (Exception e) {
            return null;
        }

    }

    @Override
    public WebStorage getWebStorage() {
        try {
            MultiTypeHandler multiTypeHandler = (MultiTypeHandler) mHandler;
            if (!FeatureGate.PROFILE.isSupported()) {
                throw FeatureGate.unsupportedException();
            }
            return ((ProfileBoundaryInterface) multiTypeHandler.delegate).getWebStorage();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public GeolocationPermissions getGeolocationPermissions() {
        try {
            MultiTypeHandler multiTypeHandler = (MultiTypeHandler) mHandler;
            if (!FeatureGate.PROFILE.isSupported()) {
                throw FeatureGate.unsupportedException();
            }
            // On the boundary side the method is spelled getGeoLocationPermissions, with a capital
            // L, unlike this interface method.
            return ((ProfileBoundaryInterface) multiTypeHandler.delegate).getGeoLocationPermissions();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public CookieManager getCookieManager() {
        try {
            MultiTypeHandler multiTypeHandler = (MultiTypeHandler) mHandler;
            if (!FeatureGate.PROFILE.isSupported()) {
                throw FeatureGate.unsupportedException();
            }
            return ((ProfileBoundaryInterface) multiTypeHandler.delegate).getCookieManager();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getName() {
        try {
            MultiTypeHandler multiTypeHandler = (MultiTypeHandler) mHandler;
            if (!FeatureGate.PROFILE.isSupported()) {
                throw FeatureGate.unsupportedException();
            }
            return ((ProfileBoundaryInterface) multiTypeHandler.delegate).getName();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Type getType() {
        // This is MULTI with no gate check and no cast, so it still answers when the other getters
        // are returning null.
        return Type.MULTI;
    }

    public BoundaryProfile(CallbackHolder handler) {
        this.mHandler = handler;
    }
}
