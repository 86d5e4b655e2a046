package com.belrozo.videobox.billing

/**
 * The app's subscription purchase state: a billing flow launched leaves a purchase pending until the
 * store reports it bought.
 */
object BillingSubscriptionMgr {
    @JvmStatic
    var isPurchasePending = false

    @JvmStatic
    var isSubscriptionPurchased = false
        /**
         * Set only through onSubscriptionPurchased, and it never goes back to false.
         */
        private set

    @JvmStatic
    fun onBillingFlowLaunched() {
        isPurchasePending = true
    }

    @JvmStatic
    fun onSubscriptionPurchased() {
        isSubscriptionPurchased = true
    }
}
