/*
 * Maps every profile request, whatever the name, to the one shared DefaultProfile. This gives a
 * profile manager for WebViews without multi-profile support, where deleting a profile is never
 * possible.
 */
package us.zoom.hybrid.profile;

import java.util.Arrays;
import java.util.List;

import us.zoom.proguard.ProfileManager;

final class SingleProfileManager implements ProfileManager {
    private final IProfile defaultProfile;

    @Override
    public IProfile getProfile(String name) {
        return defaultProfile;
    }

    @Override
    public IProfile getOrCreateProfile(String name) {
        return defaultProfile;
    }

    @Override
    public List<String> getProfileNames() {
        // Arrays.asList returns a fixed-size list holding one name, so add or remove on it throws
        // UnsupportedOperationException.
        return Arrays.asList(defaultProfile.getName());
    }

    @Override
    public boolean deleteProfile(String name) {
        // The default profile cannot be deleted, so this is false for any name, null included.
        return false;
    }

    private SingleProfileManager() {
        defaultProfile = DefaultProfile.DefaultProfileHolder.getInstance();
    }

    public static class SingleProfileManagerHolder {
        private static final SingleProfileManager INSTANCE = new SingleProfileManager();

        public static SingleProfileManager getInstance() {
            return INSTANCE;
        }
    }
}
