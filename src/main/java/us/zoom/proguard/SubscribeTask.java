/*
 * Queries details for one subscription product. For each returned entry whose product id equals
 * the requested sku, it calls the manager's launchBillingFlow with that entry's position in the
 * result list as the offer index. subscribe starts it through executeServiceRequest.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;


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
        QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
        productBuilder.setProductId(sku);
        productBuilder.setProductType("subs");
        QueryProductDetailsParams.Product current = productBuilder.build();
        ImmutableList productList = ImmutableList.of(current);
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
        params.setProductList(productList);
        GoogleBillingManager.getBillingClient(manager).queryProductDetailsAsync(
                params.build(),
                (billingResult, skuDetailsList) ->
                        onSubscribeDetailsResult(sku, accountId, billingResult, skuDetailsList));
    }

    /**
     * Non-zero response codes are only logged; no callback reaches the listener.
     */
    private void onSubscribeDetailsResult(String sku, @NonNull String accountId,
            BillingResult billingResult,
            List skuDetailsList) {
        ZmLog.e(TAG,
                "subscribe() getResponseCode " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == 0) {
            // Use the retrieved subscriptionDetail
            ZmLog.e(TAG, "subscribe() querySkuDetailsAsync " + skuDetailsList);
            // The index counts entries in the result list, not offers, so a match at position 0
            // selects the product's first subscription offer, and a match at position 2 selects
            // offer 2.
            int index = 0;
            for (ProductDetails skuDetails : (List<ProductDetails>) skuDetailsList) {
                if (ObjectUtils.isEqual(skuDetails.getProductId(), sku)) {
                    manager.launchBillingFlow(skuDetails, accountId, index);
                }
                index++;
            }
        }
    }
}
