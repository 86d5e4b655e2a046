/*
 * Queries details for the new subscription product. For each returned entry matching the sku, it
 * builds billing-flow params that replace the existing subscription named by oldPurchaseToken and
 * launches the flow directly through the wrapper. It follows
 * GoogleBillingManager.launchBillingFlow but adds subscription update params, casts the context
 * without a type check and skips BillingSubscriptionMgr.onBillingFlowLaunched. upgrade starts it
 * through executeServiceRequest.
 */
package us.zoom.proguard;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;


/**
 * upgrade()
 */
class UpgradeTask implements Runnable {
    private static final String TAG = "GoogleBillingManagerController";

    final GoogleBillingManager manager;
    final String sku;
    /**
     * Holds the value upgrade received as oldSkuName; it is sent as the purchase token of the
     * subscription being replaced.
     */
    final String oldPurchaseToken;
    final String accountId;

    public UpgradeTask(GoogleBillingManager manager,
            String sku,
            String oldPurchaseToken,
            String accountId) {
        this.manager = manager;
        this.sku = sku;
        this.oldPurchaseToken = oldPurchaseToken;
        this.accountId = accountId;
    }

    @Override
    public void run() {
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
                        onUpgradeDetailsResult(sku, oldPurchaseToken, accountId, billingResult,
                                skuDetailsList));
    }

    /**
     * Non-zero response codes are only logged; the listener hears nothing.
     */
    private void onUpgradeDetailsResult(String sku, @NonNull String oldPurchaseToken,
            @NonNull String accountId, BillingResult billingResult, List skuDetailsList) {
        ZmLog.e(TAG,
                "upgrade() querySkuDetailsAsync " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == 0) {
            // Use the retrieved subscriptionDetail
            ZmLog.e(TAG, "upgrade() querySkuDetailsAsync " + skuDetailsList);
            // As in SubscribeTask, the entry's position in the result list doubles as the offer
            // index. The first matching entry uses offer 0, and the offer list must have an entry
            // at that index or get throws.
            int index = 0;
            for (ProductDetails productDetails : (List<ProductDetails>) skuDetailsList) {
                if (ObjectUtils.isEqual(productDetails.getProductId(), sku)) {
                    String offerToken = null;
                    if (productDetails.getSubscriptionOfferDetails() != null) {
                        offerToken = productDetails.getSubscriptionOfferDetails().get(index).getOfferToken();
                    }
                    ImmutableList productDetailsParamsList = null;
                    // With no offer details there is no token, so the params stay null and the
                    // wrapper's launchBillingFlow receives null.
                    if (offerToken != null) {
                        BillingFlowParams.ProductDetailsParams.Builder adActionBuilder =
                                BillingFlowParams.ProductDetailsParams.newBuilder();
                        adActionBuilder.setProductDetails(productDetails);
                        // An empty token throws IllegalArgumentException from inside the query
                        // callback, so no flow is launched.
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        adActionBuilder.setOfferToken(offerToken);
                        productDetailsParamsList =
                                ImmutableList.of(adActionBuilder.build());
                    }

                    BillingFlowParams billingFlowParams = null;
                    if (productDetailsParamsList != null) {
                        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                        BillingFlowParams.SubscriptionUpdateParams.Builder tokenBuilder =
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                        // The old token plus replacement mode 1 tell the library which
                        // subscription to replace and how; the new product and offer come from the
                        // params list set below.
                        tokenBuilder.setOldPurchaseToken(oldPurchaseToken);
                        BillingFlowParams.SubscriptionUpdateParams updateParams =
                                tokenBuilder.setSubscriptionReplacementMode(1).build();
                        flowParamsBuilder.setSubscriptionUpdateParams(updateParams);
                        // A null account id is sent as an empty string.
                        flowParamsBuilder.setObfuscatedAccountId(accountId != null ? accountId : "");
                        flowParamsBuilder.setProductDetailsParamsList(
                                new ArrayList<>(productDetailsParamsList));
                        billingFlowParams = flowParamsBuilder.build();
                    }
                    // Launch the billing flow
                    BillingResult billingResult2 = GoogleBillingManager.getBillingClient(manager).launchBillingFlow(
                            (Activity) GoogleBillingManager.getContext(manager), billingFlowParams);
                    // The context must be an Activity, since it was cast above. The launch result
                    // is only logged, with no listener or BillingSubscriptionMgr notification.
                    if (billingResult2 != null) {
                        StringBuilder body = StringBuilderUtils.create("upgrade() launchBillingFlow billingResult: ");
                        body.append(billingResult2.getResponseCode());
                        ZmLog.e(TAG, body.toString());
                    }
                }
                // Advances once per returned entry, matched or not.
                index++;
            }
        }
    }
}
