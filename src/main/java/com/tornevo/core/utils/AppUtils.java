package com.tornevo.core.utils;

import android.content.Context;

import com.tornevo.core.Appx;
import com.tornevo.core.R;

/** Static helpers shared by the screens. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The backend's base URL: the system property api.url if set, else the api_url setting. */
    public static String getApiUrl() {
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

    public static boolean isEmptyList(java.util.List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Keeps one string (the class being opened, as JSON) for the screen started next. */
    public static void saveString(Context context, String value) {
        context.getSharedPreferences("padhle", Context.MODE_PRIVATE).edit().putString(SAVED_STRING, value).apply();
    }

    public static final String SAVED_STRING = "SAVED_STRING";
}
