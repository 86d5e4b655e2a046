/*
 * Builds a subscription product-details query for the first two ids in the list and passes the
 * async result, with the callback captured at construction, to
 * GoogleBillingManager.onQueryInventoryFinished.
 */
package us.zoom.proguard;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.List;


/**
 * querySubscriptionDetails()
 */
class SkuDetailsTask implements Runnable {
    final GoogleBillingManager manager;
    final List skuIds;
    final BillingCallback callback;

    public SkuDetailsTask(GoogleBillingManager manager, List skuIds, BillingCallback callback) {
        this.manager = manager;
        this.skuIds = skuIds;
        this.callback = callback;
    }

    @Override
    public void run() {
        QueryProductDetailsParams.Product.Builder firstProductBuilder = QueryProductDetailsParams.Product.newBuilder();
        // The list needs at least two ids: a shorter one makes get throw, and ids past the second
        // are never queried.
        firstProductBuilder.setProductId((String) skuIds.get(0));
        firstProductBuilder.setProductType("subs");
        QueryProductDetailsParams.Product current = firstProductBuilder.build();

        QueryProductDetailsParams.Product.Builder secondProductBuilder = QueryProductDetailsParams.Product.newBuilder();
        secondProductBuilder.setProductId((String) skuIds.get(1));
        secondProductBuilder.setProductType("subs");
        ImmutableList productList = ImmutableList.of(current, secondProductBuilder.build());

        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
        params.setProductList(productList);
        GoogleBillingManager.getBillingClient(manager).queryProductDetailsAsync(
                params.build(),
                (billingResult, skuDetailsList) ->
                        onQueryResult(callback, billingResult, skuDetailsList));
    }

    /**
     * Goes through the static bridge because the manager's result handler is private. The callback
     * given here, not the manager's current listener field, receives the outcome.
     */
    private void onQueryResult(BillingCallback callback, BillingResult billingResult, List skuDetailsList) {
        GoogleBillingManager.onQueryInventoryFinished(manager, billingResult, skuDetailsList, callback);
    }
}
