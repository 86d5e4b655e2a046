package us.zoom.libtools.storage

import android.content.Context
import android.content.SharedPreferences

/** The app's preference file, opened once per process by [initialize]. */
object PreferenceUtil {
    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun initialize(ctx: Context) {
        // Later calls keep the first file. Before the first call, reads return their defaults and
        // saves are dropped.
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("zm_preferences", Context.MODE_PRIVATE)
        }
    }

    @JvmStatic
    fun readStringValue(key: String, defaultValue: String): String = prefs?.getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun readBooleanValue(key: String, defaultValue: Boolean): Boolean = prefs?.getBoolean(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun saveBooleanValue(key: String, value: Boolean) {
        // apply() writes to disk later, but the value is readable at once.
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }
}
