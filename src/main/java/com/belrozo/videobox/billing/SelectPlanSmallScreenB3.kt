package com.belrozo.videobox.billing

/**
 * No-op callback; invoking it changes no state and returns immediately.
 */
object SelectPlanSmallScreenB3: () -> Unit {

    override fun invoke() {
        // to do nothing
    }
}
