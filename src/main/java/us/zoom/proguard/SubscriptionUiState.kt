package us.zoom.proguard

/**
 * What the subscription screens show: loading, an error, or the monthly and annual plans (price texts,
 * prices for the discount, free-trial days) and which plan is selected. Screen B names the plans'
 * fields its own way; those default to the values under screen A's names.
 */
data class SubscriptionUiState(
    val isLoading: Boolean = false,
    val apiError: Boolean = false,
    val currencySymbol: String = "",
    val monthlyPriceText: String = "",
    val monthlyFreeTrialPeriod: Int = 0,
    val yearlyPriceText: String = "",
    val yearlyFreeTrialPeriod: Int = 0,
    val monthlyPrice: Float = 0f,
    val yearlyPrice: Float = 0f,
    val isAnnualSelected: Boolean = true,
    val hasError: Boolean = apiError,
    val monthlyPlanPriceText: String = monthlyPriceText,
    val monthlyTrialDays: Int = monthlyFreeTrialPeriod,
    val annualPlanPriceText: String = yearlyPriceText,
    val annualTrialDays: Int = yearlyFreeTrialPeriod,
) {
    /**
     * Unlike the defaulted constructor names, these two are getters, so they always equal
     * yearlyPrice and isAnnualSelected.
     */
    val annualPrice: Float get() = yearlyPrice

    val isAnnualPlan: Boolean get() = isAnnualSelected
}
