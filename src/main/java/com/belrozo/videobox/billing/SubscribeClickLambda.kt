/*
 * Runs the supplied subscribe callback, then reports the click to SubscriptionTracker with the
 * plan choice captured at construction.
 */
package com.belrozo.videobox.billing

import us.zoom.proguard.SubscriptionTracker

internal class SubscribeClickLambda(
    private val onSubscribeClicked: () -> Unit,
    private val isAnnualSelected: Boolean
) : () -> Unit {

    override fun invoke() {
        onSubscribeClicked()
        SubscriptionTracker.trackSubscribe(isAnnualSelected)
    }
}
