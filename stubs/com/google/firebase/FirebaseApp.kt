package com.google.firebase

import android.content.Context

/**
 * Stand-in for Firebase's FirebaseApp (Firebase is not served by the registry): it only records
 * that the default app was set up for this process.
 */
class FirebaseApp private constructor(val context: Context) {
    companion object {
        private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(ctx: Context): FirebaseApp? {
            // Never null here; Firebase returns null when no default options are found.
            return default ?: FirebaseApp(ctx.applicationContext).also { default = it }
        }
    }
}
