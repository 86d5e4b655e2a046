package com.facebook.internal

import com.facebook.FacebookSdk

/**
 * Stand-in for an internal helper of the Facebook SDK that its public API does not offer: f() checks
 * that the SDK is set up, a() records that the install referrer has been read.
 */
object O {
    @JvmStatic
    fun f() {
        Validate.sdkInitialized()
    }

    @JvmStatic
    fun a() {
        FacebookSdk.getApplicationContext()
            .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
            .edit()
            .putBoolean("is_referrer_updated", true)
            .apply()
    }
}
