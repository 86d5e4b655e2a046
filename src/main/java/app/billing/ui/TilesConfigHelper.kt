/*
 * Reports whether the tiles configuration, stored as JSON in shared preferences, lists more than
 * one nav-drawer entry.
 */
package app.billing.ui

import android.content.SharedPreferences
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.google.gson.Gson

class TilesConfigHelper(val activity: MainActivity) {
    /** Returns true if there are ≥2 nav-drawer tiles configured in the given SharedPreferences. */
    companion object {
        @JvmStatic
        fun hasMultipleNavDrawerItems(tilesSharedPreferences: SharedPreferences): Boolean {
            val tilesConfig = tilesSharedPreferences.getString("TILES_CONFIG", null)
            // With no stored value the string is null, Gson returns null, and the result is false.
            // A configuration with zero or one nav-drawer entry also yields false.
            val tilesModel = Gson().fromJson(tilesConfig, TilesModel::class.java)
            return tilesModel != null && !AppUtils.isNullOrEmpty(tilesModel.navDrawer) && tilesModel.navDrawer!!.size > 1
        }
    }
}
