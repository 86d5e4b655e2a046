/*
 * Wraps a Play Billing client for the one-time product "course_one" and reports purchase outcomes
 * to the BillingView. It connects as soon as it is built, then loads that product's details and
 * the user's owned in-app purchases. A purchase requested before the client is ready sets
 * reconnectPending and reconnects. The setup callback then starts the flow once product details
 * arrive, or reports the failure and clears the flag. Each successful connection consumes owned
 * purchases of "course_one" or "course_two", and onPurchasesUpdated acknowledges new purchases not
 * yet acknowledged.
 */
package app.billing.ui

import app.delegate.TypedDelegate
import app.view.contract.BillingView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.utils.AppUtils

class BillingManager(
    val activity: CustomAppCompatActivity,
    val listener: BillingView
) : PurchasesUpdatedListener, PurchasesResponseListener {
    val billingClient: BillingClient
    var reconnectPending = false
    /**
     * Counts disconnects. The post-increment in onBillingServiceDisconnected reconnects while it
     * reads 0, 1 or 2, so within this class at most three reconnects follow disconnects.
     */
    var retryCount = 0
    /**
     * Empty until the first details query answers, then replaced whole by each answer. While it is
     * empty, launchPurchaseFlow reports "Empty Product List".
     */
    var productDetailsList: ArrayList<ProductDetails> = ArrayList()
    /** The purchase history the store last answered OK with (TypedDelegate's history listener keeps it). */
    var purchases: List<com.android.billingclient.api.PurchaseHistoryRecord>? = null
    /**
     * The consume callback does nothing, so consume results are ignored.
     */
    val tokenRepository: ConsumeResponseListener
    val connectionListener: BillingClientStateListener

    init {
        val broker = BillingClient.newBuilder(activity).setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        this.billingClient = broker
        tokenRepository = ConsumeResponseListener { _, _ -> }
        connectionListener = object : BillingClientStateListener {
            // Once connected, the products and the owned purchases are loaded, and a purchase asked
            // for while not connected is started.
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    val product = QueryProductDetailsParams.Product.newBuilder().setProductId("course_one")
                        .setProductType(BillingClient.ProductType.INAPP).build()
                    billingClient.queryProductDetailsAsync(
                        QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                    ) { _, details ->
                        productDetailsList = ArrayList(details)
                        if (reconnectPending) {
                            // The flag is cleared before the flow is posted to the UI thread, so
                            // one answer starts at most one pending purchase.
                            reconnectPending = false
                            activity.runOnUiThread { launchPurchaseFlow() }
                        }
                    }
                    // Owned purchases arrive in onQueryPurchasesResponse, since this object is the
                    // listener.
                    billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP, this@BillingManager)
                } else if (reconnectPending) {
                    reconnectPending = false
                    activity.dismissPleaseWaitDialog()
                    listener.playBillingMessage("Billing unavailable: ${result.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {
                if (retryCount++ < 3) connect()
            }
        }
        // Starts connecting during construction unless the client is ready and not disconnected.
        if (!broker.isReady || broker.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
            connect()
        }
    }

    fun connect() {
        billingClient.startConnection(connectionListener)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        // Codes are raw BillingResponseCode values. An OK result with a null list falls through to
        // the last branch and reports "Error Code - 0".
        if (responseCode == 0 && purchaseList != null) {
            listener.playBillingPaymentStatus(true, "Your purchase will be verified soon and contents will be added to your library")
            for (purchase in purchaseList) {
                // Fields are read from the purchase's raw JSON. A missing purchaseState defaults
                // to 1 and passes the check, while a missing acknowledged flag defaults to true
                // and skips the purchase.
                val json = org.json.JSONObject(purchase.originalJson)
                // Acknowledge purchases that are not pending and not yet acknowledged
                if (json.optInt("purchaseState", 1) != 4 && !json.optBoolean("acknowledged", true)) {
                    val token = purchase.purchaseToken
                    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                    billingClient.acknowledgePurchase(acknowledgeParams, TypedDelegate(billingResult, 2))
                }
            }
        } else if (responseCode == -3) {
            listener.playBillingPaymentStatus(false, "Service timeout while payment")
        } else if (responseCode == -1) {
            listener.playBillingPaymentStatus(false, "Service Disconnected while payment")
        } else if (responseCode == 4) {
            listener.playBillingPaymentStatus(false, "Item unavailable")
        } else if (responseCode == 7) {
            listener.playBillingPaymentStatus(false, "Item already owned")
        } else if (responseCode == 5) {
            listener.playBillingPaymentStatus(false, "Error occurred")
        } else {
            listener.playBillingPaymentStatus(false, "Error Code - $responseCode | Message - ${billingResult.debugMessage}")
        }
    }

    // Consumes the owned course purchases
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        // The response code is ignored, and matching uses substrings of the product list's string
        // form, so any product id containing "course_one" or "course_two" is consumed too.
        for (purchase in purchases) {
            if (purchase.products.toString().contains("course_one") || purchase.products.toString().contains("course_two")) {
                val m = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.consumeAsync(m, tokenRepository)
            }
        }
    }

    /**
     * A client that is ready and either connected or connecting launches at once. Otherwise the
     * wait dialog stays up until the setup callback calls this method again or closes the dialog
     * on failure.
     */
    fun launchPurchaseFlow() {
        activity.showPleaseWaitDialog()
        if (billingClient.isReady && (billingClient.connectionState == BillingClient.ConnectionState.CONNECTED || billingClient.connectionState == BillingClient.ConnectionState.CONNECTING)) {
            activity.dismissPleaseWaitDialog()
            if (!AppUtils.isListEmpty(productDetailsList)) {
                // Only "course_one" is bought, even if the list holds other products.
                val productDetails = productDetailsList.firstOrNull { it.productId == "course_one" }
                if (productDetails != null) {
                    val updateParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
                    val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(updateParams)).build()
                    billingClient.launchBillingFlow(activity, flowParams)
                } else listener.playBillingMessage("Product not found")
            } else listener.playBillingMessage("Empty Product List")
        } else {
            reconnectPending = true
            connect()
        }
    }
}
