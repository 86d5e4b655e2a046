package app.billing.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ConfigurationModel;

/** The app's remote configuration, as last stored in the app's preferences. */
public final class AppConfig {
    public static final String PREFS = "app_config";
    public static final String BACKUP_API_URL = "BACKUP_API_URL";
    /** The last configuration the backend sent, as JSON. */
    public static final String CONFIGURATION = "CONFIGURATION";

    private AppConfig() {
    }

    private static SharedPreferences preferences() {
        return Appx.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getBackupApiUrl() {
        return preferences().getString(BACKUP_API_URL, "");
    }

    public static boolean isConfigurationUpdated() {
        return preferences().contains(CONFIGURATION);
    }

    public static ConfigurationModel getConfiguration() {
        ConfigurationModel model = new Gson().fromJson(preferences().getString(CONFIGURATION, "{}"), ConfigurationModel.class);
        if (model.course == null) {
            model.course = new ConfigurationModel.Course();
        }
        return model;
    }
}
