package us.zoom.proguard;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.w_2;
import com.google.common.collect.ImmutableList;

import java.util.List;

import app.bridge2.ProfileStoreHolder;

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
        v_2 firstProductBuilder = new v_2(0);
        firstProductBuilder.b = (String) skuIds.get(0);
        firstProductBuilder.c = "subs";
        w_2 current = firstProductBuilder.a();

        v_2 secondProductBuilder = new v_2(0);
        secondProductBuilder.b = (String) skuIds.get(1);
        secondProductBuilder.c = "subs";
        ImmutableList productList = ImmutableList.of(current, secondProductBuilder.a());

        ProfileStoreHolder params = new ProfileStoreHolder(17, false);
        params.setProductList(productList);
        GoogleBillingManager.getBillingClient(manager).queryProductDetailsAsync(
                new QueryProductDetailsParams(params),
                (billingResult, skuDetailsList) ->
                        onQueryResult(callback, billingResult, skuDetailsList));
    }

    private void onQueryResult(BillingCallback callback, BillingResult billingResult, List skuDetailsList) {
        GoogleBillingManager.onQueryInventoryFinished(manager, billingResult, skuDetailsList, callback);
    }
}
