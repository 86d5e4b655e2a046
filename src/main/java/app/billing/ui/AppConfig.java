package app.billing.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.Appx;

/** The app's remote configuration, as last stored in the app's preferences. */
public final class AppConfig {
    public static final String PREFS = "app_config";
    public static final String BACKUP_API_URL = "BACKUP_API_URL";

    private AppConfig() {
    }

    private static SharedPreferences preferences() {
        return Appx.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getBackupApiUrl() {
        return preferences().getString(BACKUP_API_URL, "");
    }
}
