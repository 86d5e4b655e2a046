package app.billing.ui

import app.background.BackgroundTask
import app.core.handler.MultiTypeCallback
import app.delegate.TypedDelegate
import app.dispatch2.ActionHandler
import app.flow.IndicatorBinding
import app.registry.TaskDispatcher
import app.runtime.MultiEventHandler
import app.util.ListHelper
import app.view.contract.BillingView
import api.CommonHelpers
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.G_2
import com.android.billingclient.api.I_2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.a
import com.android.billingclient.api.d_2
import com.android.billingclient.api.j
import com.android.billingclient.api.r_2
import com.android.billingclient.api.t_2
import com.android.billingclient.api.u_2
import com.android.billingclient.api.z_2
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.utils.AppUtils

/**
 * Drives a single product purchase through the billing client and reports every outcome to the
 * listener as a success flag plus a message.
 */
class BillingManager(
    val activity: CustomAppCompatActivity,
    val listener: BillingView
) : u_2, t_2 {
    val billingClient: d_2
    var reconnectPending = false
    var retryCount = 0
    var productDetailsList: ArrayList<r_2> = ArrayList()
    val tokenRepository: MultiEventHandler
    val connectionListener: MultiTypeCallback

    init {
        val utils = CommonHelpers(17)
        val broker = d_2(utils, activity, this)
        this.billingClient = broker
        tokenRepository = MultiEventHandler(11)
        connectionListener = MultiTypeCallback(this, 7)
        // Starts connecting during construction unless b() is true and a is nonzero.
        if (!broker.b() || broker.a == 0) {
            connect()
        }
    }

    fun connect() {
        billingClient.f(connectionListener)
    }

    /**
     * Each branch makes exactly one status call to the listener. Success is reported before any
     * acknowledgement is sent, so that message does not mean acknowledgement succeeded.
     */
    override fun onPurchasesUpdated(billingResult: j, purchaseList: List<Purchase>?) {
        TaskDispatcher.stopAll()
        val responseCode = billingResult.a_4
        if (responseCode == 0 && purchaseList != null) {
            purchaseList.toString()
            TaskDispatcher.stopAll()
            listener.playBillingPaymentStatus(true, "Your purchase will be verified soon and contents will be added to your library")
            for (purchase in purchaseList) {
                purchase.toString()
                TaskDispatcher.stopAll()
                val json = purchase.c
                // Acknowledge purchases that are not pending and not yet acknowledged
                if (json.optInt("purchaseState", 1) != 4 && !json.optBoolean("acknowledged", true)) {
                    // A purchase without a token aborts the whole loop with an exception, so later
                    // purchases in the list go unhandled.
                    val token = purchase.b()
                    if (token == null) throw IllegalArgumentException("Purchase token must be set")
                    val acknowledgeParams = a()
                    acknowledgeParams.a = token
                    billingClient.a(acknowledgeParams, TypedDelegate(billingResult, 2))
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
            // Codes without a dedicated message fall through here with the raw code and message
            // text, for example "Error Code - 3 | Message - ...".
            listener.playBillingPaymentStatus(false, "Error Code - $responseCode | Message - ${billingResult.b}")
        }
    }

    // Consumes the owned course purchases
    override fun b(billingResult: j, purchases: List<Purchase>) {
        for (purchase in purchases) {
            // This is a substring match, so any product id containing "course_one" or "course_two"
            // gets consumed.
            if (purchase.a().contains("course_one") || purchase.a().contains("course_two")) {
                val token = purchase.b()
                if (token == null) throw IllegalArgumentException("Purchase token must be set")
                var m = MultiTypeCallback(16)
                m = m.apply { target = token }
                // When b() is false, the failure is logged for this token and the loop moves on to
                // the next purchase instead of stopping.
                if (!billingClient.b()) {
                    val errorResult = I_2.j_2
                    billingClient.l(G_2.a(2, 4, errorResult))
                    MultiEventHandler.logBillingResult(errorResult, m.target as String)
                    continue
                }
                val consumeTask = z_2(billingClient, m, tokenRepository, 0)
                // The consume task gets a 30000 ms limit. A null return is treated as a timeout
                // and logged against this token.
                if (billingClient.k(consumeTask, 30000L, BackgroundTask(billingClient, tokenRepository, m, 5), billingClient.g()) == null) {
                    val timeoutResult = billingClient.i()
                    billingClient.l(G_2.a(25, 4, timeoutResult))
                    MultiEventHandler.logBillingResult(timeoutResult, m.target as String)
                }
            }
        }
    }

    /**
     * The wait dialog is dismissed only in the ready branch, so it stays up while reconnecting.
     */
    fun launchPurchaseFlow() {
        activity.showPleaseWaitDialog()
        if (billingClient.b() && (billingClient.a == 2 || billingClient.a == 1)) {
            activity.dismissPleaseWaitDialog()
            if (!AppUtils.isListEmpty(productDetailsList)) {
                // Only the product whose id is exactly "course_one" can be bought here, although
                // consumption also accepts "course_two".
                val productDetails = productDetailsList.firstOrNull { it.c == "course_one" }
                if (productDetails != null) {
                    val handler = ActionHandler(20, false)
                    handler.applyPurchaseToken(productDetails)
                    val updateParams = handler.buildProductDetailsParams()
                    val paramsList = ListHelper.singletonList(updateParams)
                    val binding = IndicatorBinding(19, false)
                    val builder = BillingFlowParams.SubscriptionUpdateParams.Builder()
                    builder.b = true
                    binding.builder = builder
                    binding.productDetails = ArrayList(paramsList)
                    val flowParams = binding.build()
                    val result = billingClient.c(activity, flowParams)
                    result.a_4.toString()
                    TaskDispatcher.stopAll()
                } else listener.playBillingMessage("Product not found")
            } else listener.playBillingMessage("Empty Product List")
        } else {
            // Records that a purchase was requested while not ready, then restarts the connection.
            reconnectPending = true
            connect()
        }
    }
}
