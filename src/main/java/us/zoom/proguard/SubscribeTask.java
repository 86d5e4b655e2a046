package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.w_2;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.ProfileStoreHolder;

/**
 * subscribe()
 */
class SubscribeTask implements Runnable {
    private static final String TAG = "GoogleBillingManagerController";

    final GoogleBillingManager manager;
    final String sku;
    final String accountId;

    public SubscribeTask(GoogleBillingManager manager, String sku, String accountId) {
        this.manager = manager;
        this.sku = sku;
        this.accountId = accountId;
    }

    @Override
    public void run() {
        List<String> skuList = new ArrayList<>();
        skuList.add(sku);
        v_2 productBuilder = new v_2(0);
        productBuilder.b = sku;
        productBuilder.c = "subs";
        w_2 current = productBuilder.a();
        ImmutableList productList = ImmutableList.of(current);
        ProfileStoreHolder params = new ProfileStoreHolder(17, false);
        params.setProductList(productList);
        GoogleBillingManager.getBillingClient(manager).queryProductDetailsAsync(
                new QueryProductDetailsParams(params),
                (billingResult, skuDetailsList) ->
                        onSubscribeDetailsResult(sku, accountId, billingResult, skuDetailsList));
    }

    private void onSubscribeDetailsResult(String sku, @NonNull String accountId,
            BillingResult billingResult,
            List skuDetailsList) {
        ZmLog.e(TAG,
                "subscribe() getResponseCode " + billingResult.a_4);
        if (billingResult.a_4 == 0) {
            // Use the retrieved subscriptionDetail
            ZmLog.e(TAG, "subscribe() querySkuDetailsAsync " + skuDetailsList);
            int index = 0;
            for (ProductDetails skuDetails : (List<ProductDetails>) skuDetailsList) {
                if (ObjectUtils.isEqual(skuDetails.c, sku)) {
                    manager.launchBillingFlow(skuDetails, accountId, index);
                }
                index++;
            }
        }
    }
}
