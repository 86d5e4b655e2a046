package com.belrozo.videobox.billing

import kotlin.math.roundToInt

/** Price helpers of the subscription screens. */
object BillingUtils {
    /** How much the annual price saves against twelve monthly ones, in whole percent ("0" when it saves nothing). */
    @JvmStatic
    fun getDiscountPercent(monthlyPrice: Float, annualPrice: Float): String {
        val yearOfMonths = monthlyPrice * 12
        // A zero or negative monthly price, or no saving, gives "0" and avoids dividing by zero.
        if (yearOfMonths <= 0f || annualPrice >= yearOfMonths) return "0"
        // For example, monthly 10 and annual 90 give 1 − 90/120 = 0.25, so "25".
        return ((1 - annualPrice / yearOfMonths) * 100).roundToInt().toString()
    }
}
