package com.tornevo.core.adapter;

import android.content.SharedPreferences;

/** Saves one of the user's profile texts in the preferences. */
public final class PrefsAdapter {
    private PrefsAdapter() {
    }

    public static void savePreference(SharedPreferences preferences, String key, String value) {
        // apply() writes in the background and returns at once, without a result.
        preferences.edit().putString(key, value).apply();
    }
}
