package com.tornevo.core.utils;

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

    public static boolean isListEmpty(java.util.List<?> list) {
        return list == null || list.isEmpty();
    }
}
