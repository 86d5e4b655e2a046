package us.zoom.proguard

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The Play Billing client of [GoogleBillingManager]: built by [init] with the manager as purchase
 * listener, every call handed on to it.
 */
class BillingClientWrapper {
    /**
     * Set by init; any other call before init throws UninitializedPropertyAccessException.
     */
    private lateinit var client: BillingClient

    fun init(context: Context, listener: PurchasesUpdatedListener) {
        // Pending purchases must be enabled, or the billing library's build() throws.
        client = BillingClient.newBuilder(context).setListener(listener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
    }

    /**
     * Asynchronous: isReady turns true only once the listener reports a finished setup.
     */
    fun startConnection(listener: BillingClientStateListener) = client.startConnection(listener)

    fun isReady(): Boolean = client.isReady

    /**
     * After endConnection the client cannot reconnect; init must build a new one.
     */
    fun endConnection() = client.endConnection()

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        client.queryProductDetailsAsync(params, listener)

    /**
     * The purchase outcome reaches the listener given to init, not this result.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        client.launchBillingFlow(activity, params)

    /**
     * Play refunds purchases that are not acknowledged within three days.
     */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        client.acknowledgePurchase(params, listener)

    fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener): BillingResult =
        client.showInAppMessages(activity, params, listener)
}
