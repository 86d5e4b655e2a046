package app.billing.ui;

import com.tornevo.core.Appx;
import com.tornevo.core.R;

/** Build settings that change where push notifications lead. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** Web links open in the phone's browser instead of the app's web view. */
    public static boolean isExternalBrowserEnabled() {
        // Read from resources on every call, so each build sets it in its resources, not in code.
        return Appx.getContext().getResources().getBoolean(R.bool.external_browser_enabled);
    }

    /** Course links open the folder explorer instead of the course details. */
    public static boolean isFolderExploreEnabled() {
        return Appx.getContext().getResources().getBoolean(R.bool.folder_explore_enabled);
    }

    /** The label of the notification's "open" button. */
    public static String actionLabel() {
        // Localized through the resources, like the flags above.
        return Appx.getContext().getString(R.string.notification_open_action);
    }
}
