package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.Appx;

/** The signed-in user's id, token and contact details, kept in the app's preferences. */
public class UserPrefs {
    /**
     * This file is shared with PreferenceHelper, which reads further keys from it.
     */
    public static final String PREFS = "user_prefs";
    public static final String USER_ID = "USER_ID";
    public static final String TOKEN = "TOKEN";
    public static final String EMAIL = "EMAIL";
    public static final String PHONE = "PHONE";

    private final SharedPreferences preferences;

    public UserPrefs(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static UserPrefs getInstance() {
        // Each call makes a new instance on the application context, but all instances read one
        // file.
        return new UserPrefs(Appx.getContext());
    }

    public String getUserId() {
        // The getters return "" instead of null when a key is missing.
        return preferences.getString(USER_ID, "");
    }

    public String getToken() {
        return preferences.getString(TOKEN, "");
    }

    public String getEmail() {
        return preferences.getString(EMAIL, "");
    }

    public String getStoredText() {
        return preferences.getString(PHONE, "");
    }
}
