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
        // Empty string when no backup URL was ever stored.
        return preferences().getString(BACKUP_API_URL, "");
    }

    public static boolean isConfigurationUpdated() {
        // True once any configuration was stored, whatever it holds.
        return preferences().contains(CONFIGURATION);
    }

    public static ConfigurationModel getConfiguration() {
        // Parsed afresh on each call. With nothing stored, "{}" gives a model with null sections,
        // filled in below so course and basic are never null; malformed stored JSON makes Gson
        // throw.
        ConfigurationModel model = new Gson().fromJson(preferences().getString(CONFIGURATION, "{}"), ConfigurationModel.class);
        if (model.course == null) {
            model.course = new ConfigurationModel.Course();
        }
        if (model.basic == null) {
            model.basic = new ConfigurationModel.Basic();
        }
        return model;
    }

    public static boolean isTestPassEnabled() {
        ConfigurationModel.TestPass testPass = getConfiguration().getTestPass();
        // Flags are strings; only "1" counts as on, and a missing test-pass section means off.
        return testPass != null && "1".equals(testPass.TEST_PASS_ENABLED);
    }

    public static boolean isTestPassMandatory() {
        ConfigurationModel.TestPass testPass = getConfiguration().getTestPass();
        return testPass != null && "1".equals(testPass.TEST_PASS_MANDATORY);
    }

    public static String getTestPassPrice() {
        ConfigurationModel.TestPass testPass = getConfiguration().getTestPass();
        // Empty price when there is no test-pass section.
        return testPass == null ? "" : testPass.TEST_PASS_PRICE;
    }

    public static boolean isHideQrPayment() {
        // Only "1" turns this on; any other value or a missing field reads as off.
        return "1".equals(getConfiguration().getBasic().HIDE_QR_PAYMENT);
    }

    public static boolean isShowPaymentForm() {
        return "1".equals(getConfiguration().getBasic().SHOW_PAYMENT_FORM);
    }

    public static boolean isDiscountEnabled() {
        return "1".equals(getConfiguration().getBasic().DISCOUNT_ENABLED);
    }

    public static String getRazorpayKey() {
        return getConfiguration().getBasic().RAZORPAY_KEY;
    }
}
