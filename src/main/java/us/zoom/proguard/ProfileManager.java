package us.zoom.proguard;

import java.util.List;

import us.zoom.hybrid.profile.IProfile;

/**
 * Looks up, creates, lists and deletes web-view profiles by name.
 */
public interface ProfileManager {
    IProfile getProfile(String name);

    IProfile getOrCreateProfile(String name);

    List<String> getProfileNames();

    boolean deleteProfile(String name);
}
