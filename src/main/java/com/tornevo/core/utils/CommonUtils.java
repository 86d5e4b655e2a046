package com.tornevo.core.utils;

import android.net.Uri;

import com.tornevo.core.Appx;
import com.tornevo.core.R;

import java.util.List;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isBlankText(String text) {
        // Blank means null, empty or only whitespace.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** A link with its own scheme (not http or https), which only the linked app opens. */
    public static boolean isAppLink(String url) {
        if (isBlankText(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        // A link without a scheme is not an app link. The scheme is compared exactly as written.
        return scheme != null && !scheme.equals("http") && !scheme.equals("https");
    }

    public static String getString(int id) {
        return Appx.getContext().getString(id);
    }

    /** Builds of the app that sell test series only open the test series list for a test pass. */
    public static boolean isTestSeriesMode() {
        // This is a resource value, so it is fixed for each build.
        return Appx.getContext().getResources().getBoolean(R.bool.test_series_mode);
    }
}
