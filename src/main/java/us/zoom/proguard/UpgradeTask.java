package us.zoom.proguard;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingFlowParams$SubscriptionUpdateParams$Builder;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.q_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.w_2;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.ProfileStoreHolder;
import flowparams.BillingFlowParamsBuilder;
import productparams.ProductDetailsParamsBuilder;

/**
 * upgrade()
 */
class UpgradeTask implements Runnable {
    private static final String TAG = "GoogleBillingManagerController";

    final GoogleBillingManager manager;
    final String sku;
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
                        onUpgradeDetailsResult(sku, oldPurchaseToken, accountId, billingResult,
                                skuDetailsList));
    }

    private void onUpgradeDetailsResult(String sku, @NonNull String oldPurchaseToken,
            @NonNull String accountId, BillingResult billingResult, List skuDetailsList) {
        ZmLog.e(TAG,
                "upgrade() querySkuDetailsAsync " + billingResult.a_4);
        if (billingResult.a_4 == 0) {
            // Use the retrieved subscriptionDetail
            ZmLog.e(TAG, "upgrade() querySkuDetailsAsync " + skuDetailsList);
            int index = 0;
            for (ProductDetails productDetails : (List<ProductDetails>) skuDetailsList) {
                if (ObjectUtils.isEqual(productDetails.c, sku)) {
                    String offerToken = null;
                    if (productDetails.h != null) {
                        offerToken = ((q_2) productDetails.h.get(index)).a;
                    }
                    ImmutableList productDetailsParamsList = null;
                    if (offerToken != null) {
                        ProductDetailsParamsBuilder adActionBuilder =
                                new ProductDetailsParamsBuilder(20, false);
                        adActionBuilder.applyPurchaseToken(productDetails);
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        adActionBuilder.second = offerToken;
                        productDetailsParamsList =
                                ImmutableList.of(adActionBuilder.buildProductDetailsParams());
                    }

                    h_2 billingFlowParams = null;
                    if (productDetailsParamsList != null) {
                        BillingFlowParamsBuilder flowParamsBuilder = new BillingFlowParamsBuilder(19, false);
                        BillingFlowParams$SubscriptionUpdateParams$Builder personalizedBuilder =
                                new BillingFlowParams$SubscriptionUpdateParams$Builder();
                        personalizedBuilder.b = true;
                        flowParamsBuilder.subscriptionUpdateParams = personalizedBuilder;
                        BillingFlowParams$SubscriptionUpdateParams$Builder tokenBuilder =
                                new BillingFlowParams$SubscriptionUpdateParams$Builder();
                        tokenBuilder.a = oldPurchaseToken;
                        g_2 updateParams = tokenBuilder.setReplaceProrationMode(1).a();
                        BillingFlowParams$SubscriptionUpdateParams$Builder updateParamsBuilder =
                                new BillingFlowParams$SubscriptionUpdateParams$Builder();
                        updateParamsBuilder.a = updateParams.b;
                        flowParamsBuilder.subscriptionUpdateParams = updateParamsBuilder;
                        flowParamsBuilder.accountId = accountId != null ? accountId : "";
                        flowParamsBuilder.productDetailsParamsList =
                                new ArrayList<>(productDetailsParamsList);
                        billingFlowParams = flowParamsBuilder.build();
                    }
                    // Launch the billing flow
                    BillingResult billingResult2 = GoogleBillingManager.getBillingClient(manager).launchBillingFlow(
                            (Activity) GoogleBillingManager.getContext(manager), billingFlowParams);
                    if (billingResult2 != null) {
                        StringBuilder body = StringBuilderUtils.create("upgrade() launchBillingFlow billingResult: ");
                        body.append(billingResult2.a_4);
                        ZmLog.e(TAG, body.toString());
                    }
                }
                index++;
            }
        }
    }
}
