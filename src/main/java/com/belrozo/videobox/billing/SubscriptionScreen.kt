package com.belrozo.videobox.billing

import android.app.Activity
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.proguard.BillingCallback
import us.zoom.proguard.GoogleBillingManager
import us.zoom.proguard.SubscriptionUiState

/**
 * Shows [SubscriptionDetailScreenA] in the container, opened from the drawer item "Subscription" (screen B,
 * [SubscriptionDetailScreenB], from the drawer item "Subscription B", on the same state and actions): its
 * plans come from [GoogleBillingManager] (monthly and annual products), and subscribing goes through it.
 * Every failure the manager reports is shown as a toast.
 */
object SubscriptionScreen {
    // The monthly and annual subscription products, in the order the manager queries them.
    private val PRODUCT_IDS = listOf("monthly", "annual")

    @JvmStatic
    @JvmOverloads
    fun show(activity: Activity, container: ViewGroup, screenB: Boolean = false) {
        // Each call makes its own manager, and the back action destroys it, so a second show gets
        // a fresh one.
        val manager = GoogleBillingManager(activity)
        // The screen starts in the loading state; onError checks for it to tell a failed query
        // from a later failure.
        val state = MutableStateFlow(SubscriptionUiState(isLoading = true))
        val callback = object : BillingCallback {
            override fun onSkuDetailsLoaded(skuDetailsList: List<ProductDetails>?) {
                // A null list counts as empty, and a product missing from it leaves its price text
                // empty and its numbers 0.
                val byId = skuDetailsList.orEmpty().associateBy { it.productId }
                val monthly = byId[PRODUCT_IDS[0]]
                val annual = byId[PRODUCT_IDS[1]]
                // For example, symbol "$" and amount 4.99 give "$4.99". The format uses the
                // default locale, so the separator may be a comma.
                fun priceText(details: ProductDetails?) =
                    if (details == null) "" else manager.getCurrencySymbol(details) + "%.2f".format(manager.getPriceAmount(details))
                // This is a fresh state, so fields not named take their defaults and an earlier
                // plan choice is not kept.
                state.value = SubscriptionUiState(
                    currencySymbol = monthly?.let { manager.getCurrencySymbol(it) } ?: "",
                    monthlyPriceText = priceText(monthly),
                    monthlyFreeTrialPeriod = monthly?.let { manager.parsePeriodInDays(it) } ?: 0,
                    yearlyPriceText = priceText(annual),
                    yearlyFreeTrialPeriod = annual?.let { manager.parsePeriodInDays(it) } ?: 0,
                    monthlyPrice = monthly?.let { manager.getPriceAmount(it) } ?: 0f,
                    yearlyPrice = annual?.let { manager.getPriceAmount(it) } ?: 0f,
                )
            }

            override fun onPurchaseSucceeded() = toast("Subscribed")

            // A cancelled purchase shows nothing.
            override fun onPurchaseCancelled() = Unit

            override fun onPurchaseFailed(message: String) = toast(message)

            override fun onError(message: String) {
                // Only an error while loading turns the screen into the API error state; later
                // errors only show the toast.
                if (state.value.isLoading) state.value = SubscriptionUiState(apiError = true)
                toast(message)
            }

            // The toast is posted to the UI thread, so the callbacks may run on any thread.
            private fun toast(message: String) =
                activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_LONG).show() }
        }
        // The screen replaces whatever the container held.
        container.removeAllViews()
        container.addView(ComposeView(activity).apply {
            // This queries both products; the results come back through the callback.
            val onCallApi = { manager.getSubscriptionDetails(activity, PRODUCT_IDS, callback) }
            val onAnnualClicked = { state.value = state.value.copy(isAnnualSelected = true) }
            val onMonthlyClicked = { state.value = state.value.copy(isAnnualSelected = false) }
            val onSubscribeClicked = {
                val sku = if (state.value.isAnnualSelected) PRODUCT_IDS[1] else PRODUCT_IDS[0]
                manager.subscribe(sku, "", callback)
            }
            // Back releases the manager and empties the container; nothing here is reusable
            // afterwards.
            val onBackPressed = {
                manager.destroy()
                container.removeAllViews()
            }
            setContent {
                val uiState = state.collectAsState()
                if (screenB) {
                    SubscriptionDetailScreenB(uiState, onCallApi, onAnnualClicked, onMonthlyClicked, onSubscribeClicked, onBackPressed)
                } else {
                    SubscriptionDetailScreenA(uiState, onCallApi, onAnnualClicked, onMonthlyClicked, onSubscribeClicked, onBackPressed)
                }
            }
        })
    }
}
