package com.belrozo.videobox.config

import android.content.Context

/**
 * Settings kept per app version code: the names of the raw resources already extracted to files.
 * A new version code starts with an empty list, so its resources are extracted again.
 */
class ConfigForVCode private constructor(private val ctx: Context, private val versionCode: Long) {
    /**
     * This is null until set, or until read back for the same version code.
     */
    private var mInstallResFileNameList: ArrayList<String>? = null

    fun getmInstallResFileNameList(): ArrayList<String>? = mInstallResFileNameList

    fun setmInstallResFileNameList(list: ArrayList<String>?) {
        mInstallResFileNameList = list
    }

    /**
     * Stores the version code with the names. A null list is saved as empty, and as a set,
     * duplicates and order are dropped.
     */
    fun save() {
        prefs(ctx).edit()
            .putLong(KEY_VERSION, versionCode)
            .putStringSet(KEY_INSTALLED, mInstallResFileNameList.orEmpty().toSet())
            .apply()
    }

    companion object {
        private const val KEY_VERSION = "version_code"
        private const val KEY_INSTALLED = "install_res_file_names"

        private fun prefs(ctx: Context) = ctx.getSharedPreferences("config_for_vcode", Context.MODE_PRIVATE)

        /**
         * A stored version that differs from the installed one, or none (-1), leaves the list
         * null, so every resource counts as not yet extracted.
         */
        fun readCurrentConfig(ctx: Context): ConfigForVCode {
            @Suppress("DEPRECATION")
            val versionCode = ctx.packageManager.getPackageInfo(ctx.packageName, 0).longVersionCode
            val config = ConfigForVCode(ctx, versionCode)
            val prefs = prefs(ctx)
            if (prefs.getLong(KEY_VERSION, -1) == versionCode) {
                config.mInstallResFileNameList = prefs.getStringSet(KEY_INSTALLED, null)?.let { ArrayList(it) }
            }
            return config
        }
    }
}
