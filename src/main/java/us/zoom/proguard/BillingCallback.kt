package us.zoom.proguard

/** What [GoogleBillingManager] reports of a product query and of a purchase. */
interface BillingCallback {
    /**
     * The list may be null.
     */
    fun onSkuDetailsLoaded(skuDetailsList: List<com.android.billingclient.api.ProductDetails>?)

    fun onPurchaseSucceeded()

    fun onPurchaseCancelled()

    /**
     * The message describes why the purchase failed.
     */
    fun onPurchaseFailed(message: String)

    fun onError(message: String)
}
