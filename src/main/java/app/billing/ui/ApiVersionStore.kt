/*
 * Keeps, for each API key, a JSON-encoded ApiVersionModel in one private SharedPreferences file
 * and uses its oldVersion/newVersion pair to decide whether that API's data must be fetched again.
 * saveNewVersion records the version the server reports, and isVersionChanged compares the two
 * fields. markVersionAcknowledged copies newVersion into oldVersion, and resetVersion writes "-1"
 * into oldVersion to force a change. For example, with old "3" and new "3" stored,
 * saveNewVersion("4") makes isVersionChanged true until markVersionAcknowledged sets old to "4".
 */
package app.billing.ui

import android.content.Context
import android.content.SharedPreferences
import app.registry.TaskDispatcher
import com.tornevo.core.model.ApiVersionModel
import com.tornevo.core.utils.AppUtils
import com.google.gson.Gson

class ApiVersionStore(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("padhle", 0)

    fun markVersionAcknowledged(apiKey: String?) {
        val type = ApiVersionTypeToken().type
        val gson = Gson()
        val json = preferences.getString(apiKey, null)
        val apiModel = gson.fromJson<ApiVersionModel>(json, type)
        // When no entry exists for the key, nothing is written and no tasks are started.
        apiModel?.let {
            it.oldVersion = it.newVersion
            preferences.edit().putString(apiKey, Gson().toJson(it)).apply()
            "Api Success - $apiKey"
            TaskDispatcher.startAll()
        }
    }

    fun isVersionChanged(apiKey: String?): Boolean {
        val type = ApiVersionModelToken().type
        val json = preferences.getString(apiKey, null)
        val apiModel = Gson().fromJson<ApiVersionModel>(json, type)
        // A key that was never saved counts as changed, so its first check returns true.
        return apiModel == null || apiModel.oldVersion != apiModel.newVersion
    }

    fun resetVersion(name: String) {
        val type = ApiVersionModelToken().type
        val gson = Gson()
        val json = preferences.getString(name, null)
        val apiModel: ApiVersionModel = gson.fromJson<ApiVersionModel>(json, type)
            ?: ApiVersionModel(name, "", "")
        apiModel.oldVersion = "-1"
        preferences.edit().putString(name, Gson().toJson(apiModel)).apply()
        "Api Reset - $name"
        TaskDispatcher.startAll()
    }

    fun saveNewVersion(apiKey: String?, newVersion: String?) {
        val type = ApiVersionModelToken().type
        val gson = Gson()
        val json = preferences.getString(apiKey, null)
        val apiModel: ApiVersionModel = gson.fromJson<ApiVersionModel>(json, type)
            ?: ApiVersionModel(apiKey, "", "")
        // A null or empty reported version is ignored entirely.
        if (!AppUtils.isNullOrEmpty(newVersion)) {
            // A reported version equal to the acknowledged one means there is nothing new, so
            // queued tasks start without anything being written.
            if (apiModel.oldVersion == newVersion) {
                TaskDispatcher.startAll()
            } else {
                apiModel.newVersion = newVersion
                preferences.edit().putString(apiKey, Gson().toJson(apiModel)).apply()
            }
        }
    }
}
