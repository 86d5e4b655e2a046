package com.facebook.internal

/** Stand-in for the Facebook SDK's feature manager as the merged classes call it; hands on to FeatureManager. */
object s_2 {
    /** Asks whether the feature is on and tells the callback. */
    @JvmStatic
    fun a(callback: q_2, feature: FeatureManager.Feature) {
        FeatureManager.checkFeature(feature) { enabled -> callback.m(enabled) }
    }

    @JvmStatic
    fun b(feature: FeatureManager.Feature): Boolean = FeatureManager.isEnabled(feature)
}
