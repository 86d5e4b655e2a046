package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import app.ui.binding.PaymentsLayoutBinding;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;

import app.billing.ui.AppConfig;
import com.tornevo.core.model.ConfigurationModel;

import com.tornevo.core.Appx;
import com.tornevo.core.R;

/** Static helpers shared by the screens. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The backend's base URL: the system property api.url if set, else the api_url setting. */
    public static String getApiUrl() {
        // A system property set at run time overrides the built-in URL. Callers append paths such
        // as post/create_qr_code to it.
        return System.getProperty("api.url", Appx.getContext().getString(R.string.api_url));
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNullOrEmpty(java.util.Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListEmpty(java.util.List<?> list) {
        return list == null || list.isEmpty();
    }

    /** The app's drawable of that name, or 0 if it has none. */
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** Whether the list is scrolled to its end: it can scroll no further down. */
    public static boolean isAtBottom(androidx.recyclerview.widget.RecyclerView list) {
        // 1 means downward, so a list too short to scroll counts as being at the bottom.
        return !list.canScrollVertically(1);
    }

    /** Whether the test series list is filtered by the search text (a build setting). */
    public static boolean isTestSeriesFilterEnabled() {
        return com.tornevo.core.Appx.getContext().getResources().getBoolean(com.tornevo.core.R.bool.test_series_filter_enabled);
    }

    /** The app's text of that id. */
    public static String getResourceString(int id) {
        return com.tornevo.core.Appx.getContext().getString(id);
    }

    public static boolean isEmptyList(java.util.List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(String text) {
        // Text that is only whitespace counts as empty here, unlike in isNullOrEmpty(String).
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmptyText(String text) {
        return isEmpty(text);
    }

    /** Whether the text is a well-formed e-mail address, as the forms' e-mail fields need. */
    public static boolean isValidFormat(String text) {
        // A null text returns false instead of throwing.
        return text != null && android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * The time the text stands for in the format, or 0 when it does not parse. A zone written as an
     * offset with a colon ("+05:30") is read as the GMT offset it stands for, which "z" accepts.
     */
    public static long parseMillis(String text, java.text.SimpleDateFormat format) {
        try {
            // Only ParseException is caught, so text must not be null. For example, "10:00 +05:30"
            // becomes "10:00 GMT+05:30" before parsing.
            return format.parse(text.replaceFirst(" ([+-]\\d\\d:\\d\\d)$", " GMT$1")).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Keeps one string (the class being opened, as JSON) for the screen started next. */
    public static void saveString(Context context, String value) {
        // apply() updates the in-memory copy at once and writes to disk later, so the next screen
        // reads the new value.
        context.getSharedPreferences("padhle", Context.MODE_PRIVATE).edit().putString(SAVED_STRING, value).apply();
    }

    public static final String SAVED_STRING = "SAVED_STRING";

    public static String getString(int resId) {
        return Appx.getContext().getString(resId);
    }

    public static String getStringResource(int resId) {
        return getString(resId);
    }

    public static boolean isEmptyString(String text) {
        return isEmpty(text);
    }

    public static boolean isBlankText(String text) {
        return isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return isEmpty(text);
    }

    /** The selection as a detail page's info text shows it. */
    public static String formatText(String text) {
        return text;
    }

    /** The price shown with the currency sign, as the strike-through MRP beside it is. */
    public static String formatPrice(String price) {
        // For example, "499" is shown as the rs text, a space, then 499.
        return String.format("%s %s", getString(R.string.rs), price);
    }

    public static boolean isNetworkAvailable(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no connectivity service and having no active network both count as offline.
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The id of the app's drawable of that name, 0 when there is none. */
    public static int getDrawableResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** The app's own preferences (plans, coupons and carts chosen on the payment screens). */
    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences("padhle", Context.MODE_PRIVATE);
    }

    /** The referral credits the user has to spend, kept in the app's preferences ("" when none). */
    public static String createDefault() {
        return getAppPreferences(Appx.getContext()).getString("REFER_CREDITS", "");
    }

    public static boolean isPaymentRestricted() {
        // Only the exact text "1" turns the restriction on; null or any other value leaves it off.
        return "1".equals(AppConfig.getConfiguration().getBasic().PAYMENT_RESTRICTED);
    }

    public static boolean isTestPassRestricted() {
        ConfigurationModel.TestPass testPass = AppConfig.getConfiguration().getTestPass();
        // A configuration without a test pass section means there is no restriction.
        return testPass != null && "1".equals(testPass.TEST_PASS_RESTRICTED);
    }

    public static boolean shouldHideOptionOne() {
        // As with the other flags, only "1" counts as set.
        return "1".equals(AppConfig.getConfiguration().getBasic().HIDE_OPTION_ONE);
    }

    public static boolean isOptionTwoShown() {
        return "1".equals(AppConfig.getConfiguration().getBasic().SHOW_OPTION_TWO);
    }

    /** Shows the item's title and the price to pay, with the test pass's price when it is selected. */
    public static void setupPaymentView(PaymentsLayoutBinding binding, PaymentDetailsModel details, String title, double price,
                                        int isTestPassSelected, String enableInternationalPrice, String folderWiseCourse, String currency) {
        // For example, a price of 499.0 with a test pass price of "99" shows 598.00. Test pass
        // text that is not a number throws NumberFormatException.
        double total = price;
        if (isTestPassSelected == 1 && !isNullOrEmpty(AppConfig.getTestPassPrice())) {
            total += Double.parseDouble(AppConfig.getTestPassPrice());
        }
        binding.titleText.setText(title);
        binding.testPassCheckbox.setChecked(isTestPassSelected == 1);
        // International prices show the currency code followed by a space. Otherwise the rupee
        // sign is used, with no space.
        String symbol = "1".equals(enableInternationalPrice) && !isNullOrEmpty(currency) ? currency + " " : "\u20B9";
        // Locale.US keeps a dot as the decimal point, whatever the device language.
        binding.valueText.setText(symbol + String.format(java.util.Locale.US, "%.2f", total));
        binding.btnPay.setText(Appx.getContext().getString(R.string.pay_amount, symbol + String.format(java.util.Locale.US, "%.2f", total)));
    }

    /** Reminds the user, in a notification, of the item whose payment sheet is open. */
    public static void showPurchaseNotification(Context context, PurchaseNotificationModel model) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("purchase", "Purchases", NotificationManager.IMPORTANCE_DEFAULT));
        // A second reminder with the same title replaces the first. A reminder without a title
        // uses id 0.
        manager.notify(model.title == null ? 0 : model.title.hashCode(), new NotificationCompat.Builder(context, "purchase")
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setContentTitle(model.title)
                .setContentText(context.getString(R.string.purchase_reminder, model.price))
                .build());
    }
}
