/*
 * Manages named WebView profiles through the support library's ProfileStoreBoundaryInterface,
 * taken from ProfileStoreProvider. For a lookup or a create, the store returns an
 * InvocationHandler; this class casts it to ProfileBoundaryInterface, wraps it in a
 * MultiTypeHandler and then in a BoundaryProfile. Every method catches Exception, including the
 * FeatureGate failure, and reports it as null, an empty list or false.
 */
package us.zoom.hybrid.profile;

import glue.FeatureGate;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;

import app.bridge2.ProfileStoreHolder;
import app.handler.MultiTypeHandler;

import provider.ProfileStoreProvider;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

import us.zoom.proguard.ProfileManager;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

final class MultiProfileStore implements ProfileManager {

    @Override
    public IProfile getProfile(String name) {
        try {
            // The store is fetched before the gate check, inside the try, so an exception from the
            // provider is also caught and turned into null.
            ProfileStoreHolder storeHolder = ProfileStoreProvider.getStore();
            if (!FeatureGate.PROFILE.isSupported()) {
                throw FeatureGate.unsupportedException();
            }
            ProfileStoreBoundaryInterface itf = (ProfileStoreBoundaryInterface) storeHolder.delegate;
            InvocationHandler handler = itf.getProfile(name);
            // A null handler means the store has no profile by that name, and it is passed on as a
            // null profile rather than wrapped.
            MultiTypeHandler multiTypeHandler =
                    handler != null ? new MultiTypeHandler((ProfileBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileBoundaryInterface.class, handler), 1): null;

            return multiTypeHandler != null ? new BoundaryProfile(multiTypeHandler) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public IProfile getOrCreateProfile(String name) {
        try {
            ProfileStoreHolder storeHolder = ProfileStoreProvider.getStore();
            if (!FeatureGate.PROFILE.isSupported()) {
                throw FeatureGate.unsupportedException();
            }
            ProfileStoreBoundaryInterface itf = (ProfileStoreBoundaryInterface) storeHolder.delegate;
            InvocationHandler handler = itf.getOrCreateProfile(name);
            // Unlike getProfile, the handler is wrapped without a null check; any exception while
            // casting or wrapping lands in the catch and gives null.
            MultiTypeHandler multiTypeHandler = new MultiTypeHandler((ProfileBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileBoundaryInterface.class, handler), 1);

            return new BoundaryProfile(multiTypeHandler);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public List<String> getProfileNames() {
        try {
            ProfileStoreHolder storeHolder = ProfileStoreProvider.getStore();
            if (!FeatureGate.PROFILE.isSupported()) {
                throw FeatureGate.unsupportedException();
            }
            ProfileStoreBoundaryInterface itf = (ProfileStoreBoundaryInterface) storeHolder.delegate;

            return itf.getAllProfileNames();
        } catch (Exception e) {
            // On failure this returns a new mutable list, so callers get an empty list here, never
            // null.
            return new ArrayList<>();
        }
    }

    @Override
    public boolean deleteProfile(String name) {
        try {
            ProfileStoreHolder storeHolder = ProfileStoreProvider.getStore();
            if (!FeatureGate.PROFILE.isSupported()) {
                throw FeatureGate.unsupportedException();
            }
            ProfileStoreBoundaryInterface itf = (ProfileStoreBoundaryInterface) storeHolder.delegate;

            return itf.deleteProfile(name);
        } catch (Exception e) {
            // False covers both a store that reports nothing deleted and any exception, so a
            // caller cannot tell these apart.
            return false;
        }
    }

    private MultiProfileStore() {}

    public static class MultiProfileStoreHolder {
        private static final MultiProfileStore INSTANCE = new MultiProfileStore();

        public static MultiProfileStore getInstance() {
            return INSTANCE;
        }
    }
}
