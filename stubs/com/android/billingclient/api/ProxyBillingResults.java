package com.android.billingclient.api;

import androidx.activity.result.ActivityResult;

/**
 * Hands an activity result to the billing library's proxy activity, whose result method the library
 * keeps package-private.
 */
public final class ProxyBillingResults {
    private ProxyBillingResults() {
    }

    public static void deliver(ProxyBillingActivityV2 activity, ActivityResult result) {
        activity.zzb(result);
    }
}
