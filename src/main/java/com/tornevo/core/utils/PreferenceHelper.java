package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.Appx;

/** The signed-in user's details that notifications use, beside those UserPrefs keeps. */
public class PreferenceHelper extends UserPrefs {
    public static final String NAME = "NAME";
    public static final String USER_NAME = "USER_NAME";
    public static final String IS_RESTRICTED = "IS_RESTRICTED";

    private final Context context;
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        super(context);
        this.context = context;
        // This uses the same file as UserPrefs (PREFS), so both see the same keys.
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance() {
        // Each call makes a new helper, but all helpers read the same file.
        return new PreferenceHelper(Appx.getContext());
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        // Returns empty text, not null, when nothing is kept.
        return preferences.getString(NAME, "");
    }

    public String getUserName() {
        return preferences.getString(USER_NAME, "");
    }

    /** A restricted user may only reach the splash screen. */
    public boolean isRestricted() {
        return preferences.getBoolean(IS_RESTRICTED, false);
    }

    /** The preferences the profile's texts are kept in. */
    public android.content.SharedPreferences getPreferences() {
        // This is the same file the preferences field reads, so values saved here reach getName
        // and isRestricted.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveInfoOne(String infoOne) {
        // apply() updates the in-memory copy at once and writes to disk later.
        getPreferences().edit().putString("info_1", infoOne).apply();
    }

    public void saveState(String state) {
        getPreferences().edit().putString("state", state).apply();
    }
}
