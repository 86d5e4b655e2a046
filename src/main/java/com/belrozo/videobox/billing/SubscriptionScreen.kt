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
 * Shows [SubscriptionDetailScreenA] in the container, opened from the drawer item "Subscription": its
 * plans come from [GoogleBillingManager] (monthly and annual products), and subscribing goes through it.
 * Every failure the manager reports is shown as a toast.
 */
object SubscriptionScreen {
    // The monthly and annual subscription products, in the order the manager queries them.
    private val PRODUCT_IDS = listOf("monthly", "annual")

    @JvmStatic
    fun show(activity: Activity, container: ViewGroup) {
        val manager = GoogleBillingManager(activity)
        val state = MutableStateFlow(SubscriptionUiState(isLoading = true))
        val callback = object : BillingCallback {
            override fun onSkuDetailsLoaded(skuDetailsList: List<ProductDetails>?) {
                val byId = skuDetailsList.orEmpty().associateBy { it.productId }
                val monthly = byId[PRODUCT_IDS[0]]
                val annual = byId[PRODUCT_IDS[1]]
                fun priceText(details: ProductDetails?) =
                    if (details == null) "" else manager.getCurrencySymbol(details) + "%.2f".format(manager.getPriceAmount(details))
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

            override fun onPurchaseCancelled() = Unit

            override fun onPurchaseFailed(message: String) = toast(message)

            override fun onError(message: String) {
                if (state.value.isLoading) state.value = SubscriptionUiState(apiError = true)
                toast(message)
            }

            private fun toast(message: String) =
                activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_LONG).show() }
        }
        container.removeAllViews()
        container.addView(ComposeView(activity).apply {
            setContent {
                SubscriptionDetailScreenA(
                    onUiStateChanged = state.collectAsState(),
                    onCallApi = { manager.getSubscriptionDetails(activity, PRODUCT_IDS, callback) },
                    onAnnualClicked = { state.value = state.value.copy(isAnnualSelected = true) },
                    onMonthlyClicked = { state.value = state.value.copy(isAnnualSelected = false) },
                    onSubscribeClicked = {
                        val sku = if (state.value.isAnnualSelected) PRODUCT_IDS[1] else PRODUCT_IDS[0]
                        manager.subscribe(sku, "", callback)
                    },
                    onBackPressed = {
                        manager.destroy()
                        container.removeAllViews()
                    },
                )
            }
        })
    }
}
