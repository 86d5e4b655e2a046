/*
 * Public entry point for WebView profiles. Each call first asks androidx whether the installed
 * WebView supports MULTI_PROFILE; if it does, the call goes to MultiProfileStore or to the support
 * library boundary. If the feature is missing, or an UnsupportedOperationException is logged, it
 * falls back to SingleProfileManager or DefaultProfile. The methods that take a WebView reach that
 * view's own profile through WebViewProvider.FACTORY.
 */
package us.zoom.hybrid.profile;

import compat.ProfileFlags;

import glue.FeatureGate;
import glue.WebViewProvider;

import java.util.List;

import app.handler.MultiTypeHandler;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.ZmLog;
import androidx.webkit.WebViewFeature;
import us.zoom.proguard.ProfileManager;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class WebProfileCompat implements ProfileManager {
    private static final String TAG = "WebProfileCompat";

    @Override
    public IProfile getProfile(String name) {
        // The feature check comes first, so the boundary interfaces are only touched when the
        // installed WebView reports profile support.
        if (WebViewFeature.isFeatureSupported("MULTI_PROFILE")) {
            try {
                // A null from the store, for an unknown name or a failure the store swallowed,
                // goes back to the caller as is; only a missing feature or a caught exception
                // reaches the fallback below.
                return MultiProfileStore.MultiProfileStoreHolder.getInstance().getProfile(name);
            } catch (UnsupportedOperationException e) {
                ZmLog.e(TAG, e.getMessage());
            }
        }

        return SingleProfileManager.SingleProfileManagerHolder.getInstance().getProfile(name);
    }

    @Override
    public IProfile getOrCreateProfile(String name) {
        IProfile profile = null;

        if (WebViewFeature.isFeatureSupported("MULTI_PROFILE")) {
            try {
                profile = MultiProfileStore.MultiProfileStoreHolder.getInstance().getOrCreateProfile(name);
            } catch (UnsupportedOperationException e) {
                ZmLog.e(TAG, e.getMessage());
            }
        }

        // Unlike getProfile, a null from the store triggers the fallback: for example, a store
        // failure gives null here, and the caller gets the default profile instead.
        return profile != null? profile : SingleProfileManager.SingleProfileManagerHolder.getInstance().getOrCreateProfile(name);
    }

    @Override
    public List<String> getProfileNames() {
        if (WebViewFeature.isFeatureSupported("MULTI_PROFILE")) {
            try {
                // When the store fails, it returns an empty list, and that list goes back to the
                // caller instead of the default profile's name.
                return MultiProfileStore.MultiProfileStoreHolder.getInstance().getProfileNames();
            } catch (UnsupportedOperationException e) {
                ZmLog.e(TAG, e.getMessage());
            }
        }

        return SingleProfileManager.SingleProfileManagerHolder.getInstance().getProfileNames();
    }

    @Override
    public boolean deleteProfile(String name) {
        if (WebViewFeature.isFeatureSupported("MULTI_PROFILE")) {
            try {
                return MultiProfileStore.MultiProfileStoreHolder.getInstance().deleteProfile(name);
            } catch (UnsupportedOperationException e) {
                ZmLog.e(TAG, e.getMessage());
            }
        }

        return SingleProfileManager.SingleProfileManagerHolder.getInstance().deleteProfile(name);
    }

    public IProfile getProfile(ZmSafeWebView webView) {
        if (WebViewFeature.isFeatureSupported("MULTI_PROFILE")) {
            try {
                // reads ProfileFlags before the feature check
                int flags = ProfileFlags.ENABLE_PROFILE;
                if (!FeatureGate.PROFILE.isSupported()) {
                    throw FeatureGate.unsupportedException();
                }
                // This wraps the view's own profile handler the same way MultiProfileStore wraps
                // stored profiles, so both paths yield a BoundaryProfile.
                ProfileBoundaryInterface itf = (ProfileBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileBoundaryInterface.class,
                        WebViewProvider.FACTORY.createWebView(webView).getProfile());
                MultiTypeHandler multiTypeHandler = new MultiTypeHandler(itf, 1);

                return new BoundaryProfile(multiTypeHandler);
            } catch (UnsupportedOperationException e) {
                ZmLog.e(TAG, e.getMessage());
            }
        }

        // Without multi-profile support, every WebView gets the same process-wide default profile.
        return DefaultProfile.DefaultProfileHolder.getInstance();
    }

    public void setProfile(ZmSafeWebView webView, String name) {
        if (WebViewFeature.isFeatureSupported("MULTI_PROFILE")) {
            try {
                // reads ProfileFlags before the feature check
                int flags = ProfileFlags.ENABLE_PROFILE;
                if (!FeatureGate.PROFILE.isSupported()) {
                    throw FeatureGate.unsupportedException();
                }
                // If the feature is missing or the call throws, nothing is assigned, because there
                // is no fallback for setting a profile.
                WebViewProvider.FACTORY.createWebView(webView).setProfile(name);
            } catch (UnsupportedOperationException e) {
                ZmLog.e(TAG, e.getMessage());
            }
        }
    }

    private WebProfileCompat() {}

    public static class WebProfileCompatHolder {

        private static final WebProfileCompat INSTANCE = new WebProfileCompat();

        public static WebProfileCompat getInstance() {
            return INSTANCE;
        }
    }
}
