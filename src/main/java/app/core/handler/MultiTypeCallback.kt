package app.core.handler

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.tornevo.core.Appx

/** A callback of several kinds; [kind] tells which, [target] is what it acts for (ListBinding2's download wiring: kind 6). */
class MultiTypeCallback(@JvmField var target: Any?, @JvmField val kind: Int) {
    constructor(kind: Int) : this(null, kind)

    /** Starts connecting a Play Billing client for the app (kind 8, the shared pool's) and hands it back. */
    fun initBillingAsync(): BillingClient {
        // Purchase updates go to a listener that ignores them.
        val client = BillingClient.newBuilder(Appx.getContext()).setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        // startConnection returns at once, so the client is handed back before setup finishes.
        // Setup results and disconnects are ignored.
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {}

            override fun onBillingServiceDisconnected() {}
        })
        return client
    }
}
