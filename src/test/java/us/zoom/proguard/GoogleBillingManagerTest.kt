package us.zoom.proguard

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.belrozo.videobox.billing.BillingSubscriptionMgr
import com.tornevo.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GoogleBillingManagerTest {
    @Test
    fun pendingCancelledAndFailedPurchasesAreNotGranted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = GoogleBillingManager(activity)
        val reported = mutableListOf<String>()
        val callback = object : BillingCallback {
            override fun onSkuDetailsLoaded(skuDetailsList: List<ProductDetails>?) {}
            override fun onPurchaseSucceeded() { reported.add("succeeded") }
            override fun onPurchaseCancelled() { reported.add("cancelled") }
            override fun onPurchaseFailed(message: String) { reported.add("failed") }
            override fun onError(message: String) { reported.add("error") }
        }
        manager.subscribe("annual", "", callback)
        ShadowLooper.idleMainLooper()
        // The billing library reads a JSON purchaseState of 4 as PENDING.
        val pending = Purchase("""{"productId":"annual","purchaseToken":"t","purchaseState":4,"acknowledged":false}""", "")
        // An OK response whose purchase is still pending reports an error, not success.
        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(pending))
        // USER_CANCELED (1) reports cancelled, and ITEM_ALREADY_OWNED (7) reports failed.
        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null)
        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(7).build(), null)
        assertEquals(listOf("error", "cancelled", "failed"), reported)
        // None of the three responses grants the subscription.
        assertFalse(BillingSubscriptionMgr.isSubscriptionPurchased)
    }
}
