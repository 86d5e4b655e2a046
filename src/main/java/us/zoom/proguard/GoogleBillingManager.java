/*
 * Drives subscription billing through a BillingClientWrapper: it queries product details, launches
 * purchase and upgrade flows, shows in-app messages and reacts to purchase updates. Every request
 * passes through executeServiceRequest. That method runs the request at once when the connected
 * flag is set, and otherwise starts a connection and runs it from the setup callback on response
 * code 0. SkuDetailsTask, SubscribeTask and UpgradeTask do the async product queries and come back
 * through the static accessors, onQueryInventoryFinished and launchBillingFlow. The listener and
 * context fields are shared by all flows: getSubscriptionDetails, subscribe and upgrade overwrite
 * the listener, and destroy clears both.
 */
package us.zoom.proguard;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.common.collect.ImmutableList;
import com.belrozo.videobox.billing.BillingSubscriptionMgr;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashSet;
import java.util.List;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.module.api.sign.IZmSignService;

public class GoogleBillingManager implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    private static final String TAG = "GoogleBillingManagerController";

    @NonNull
    private final BillingClientWrapper billingClient;

    /**
     * Receives purchase, cancel and error callbacks and is replaced by each
     * getSubscriptionDetails, subscribe or upgrade call. It is null after destroy, when purchase
     * results are only logged and acknowledged.
     */
    @Nullable
    private BillingCallback listener;

    /**
     * Must be an Activity for launchBillingFlow and the in-app message flow to act; with another
     * Context, or null after destroy, both do nothing, while UpgradeTask casts it to Activity
     * without checking.
     */
    @Nullable
    private Context context;

    private boolean connected;

    public GoogleBillingManager(Context context) {
        this(new BillingClientWrapper(), context);
    }

    public GoogleBillingManager(@NonNull BillingClientWrapper billingClient, Context context) {
        this.billingClient = billingClient;
        this.context = context;
        // Only initialises the wrapper; no connection is opened until the first request reaches
        // executeServiceRequest.
        billingClient.init(context, this);
    }

    // Accessors used by the request tasks.
    public static BillingClientWrapper getBillingClient(GoogleBillingManager manager) {
        return manager.billingClient;
    }

    public static Context getContext(GoogleBillingManager manager) {
        return manager.context;
    }

    /**
     * Static bridge that lets SkuDetailsTask hand its async result, with the callback it captured,
     * to the private onQueryInventoryFinished2.
     */
    public static void onQueryInventoryFinished(GoogleBillingManager manager,
            BillingResult billingResult,
            List skuDetailsList,
            BillingCallback listener) {
        manager.onQueryInventoryFinished2(billingResult, skuDetailsList, listener);
    }

    /**
     * Only in-app message response codes 0 and 1 are logged, the second with its purchase token;
     * any other code produces no output.
     */
    private static void logInAppMessageResult(InAppMessageResult inAppMessageResult) {
        if (inAppMessageResult.getResponseCode() == 0) {
            ZmLog.e(TAG, "inAppMessages: NO_ACTION_NEEDED");
        } else if (inAppMessageResult.getResponseCode() == 1) {
            StringBuilder resultBody = StringBuilderUtils.create("inAppMessages:");
            resultBody.append(inAppMessageResult.getPurchaseToken());
            ZmLog.e(TAG, resultBody.toString());
        }
    }

    /**
     * Returns 0 when the first pricing phase of the first offer has a positive price, so a period
     * is parsed only for a zero-priced first phase. That phase's ISO 8601 billing period is read
     * in weeks and days: "P1W" gives 7, "P3D" gives 3, "P1W3D" gives 7 + 3 = 10. Month or year
     * periods such as "P1M" give 0, and a non-numeric count gives -1. When offer details exist, at
     * least one offer with one phase is required, or get(0) throws.
     */
    public int parsePeriodInDays(ProductDetails skuDetailsWrapper) {
        if (skuDetailsWrapper.getSubscriptionOfferDetails() != null) {
            List<ProductDetails.PricingPhase> pricingPhaseList =
                    (skuDetailsWrapper.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList();
            if (pricingPhaseList.get(0).getPriceAmountMicros() > 0) {
                return 0;
            }
        }

        List<ProductDetails.PricingPhase> pricingPhaseList = null;
        if (skuDetailsWrapper.getSubscriptionOfferDetails() != null) {
            pricingPhaseList = (skuDetailsWrapper.getSubscriptionOfferDetails().get(0))
                    .getPricingPhases().getPricingPhaseList();
        }


        if (pricingPhaseList != null) {
            String period = pricingPhaseList.get(0).getBillingPeriod();
            String tmpPeriod = period.replaceFirst("P", "");
            int periodInDays = 0;
            if (tmpPeriod.contains("W")) {
                try {
                    periodInDays = 7 * Integer.parseInt(tmpPeriod
                            .substring(0, tmpPeriod.indexOf("W")));
                } catch (NumberFormatException numberFormatException) {
                    return -1;
                }
                // Keeps the text from W onward ("1W3D" becomes "W3D"), so the day branch takes its
                // W path and adds the digits between W and D instead of overwriting the week
                // total.
                tmpPeriod = tmpPeriod.substring(tmpPeriod.indexOf("W"));
            }
            if (tmpPeriod.contains("D")) {
                try {
                    if (tmpPeriod.contains("W")) {
                        periodInDays += Integer.parseInt(tmpPeriod
                                .substring(tmpPeriod.indexOf("W") + 1, tmpPeriod.indexOf("D")));
                    } else {
                        periodInDays = Integer.parseInt(tmpPeriod
                                .substring(0, tmpPeriod.indexOf("D")));
                    }
                } catch (NumberFormatException numberFormatException) {
                    return -1;
                }
            }
            return periodInDays;
        }

        return 0;
    }

    /**
     * Returns what ListUtils.pick yields for position 1 of the first offer's phase list, or null
     * without offer details. getPriceAmount, getProductId and getCurrencySymbol all read this
     * phase and fall back to 0 or an empty string when it is null.
     */
    public ProductDetails.PricingPhase getPricingPhase(ProductDetails skuDetailsWrapper) {
        List<ProductDetails.PricingPhase> pricingPhaseList = null;

        if (skuDetailsWrapper.getSubscriptionOfferDetails() != null) {
            pricingPhaseList = (skuDetailsWrapper.getSubscriptionOfferDetails()
                    .get(0)).getPricingPhases().getPricingPhaseList();
        }

        if (pricingPhaseList != null) {
            return (ProductDetails.PricingPhase) ListUtils.pick(pricingPhaseList, 1);
        }
        return null;
    }


    public float getPriceAmount(ProductDetails skuDetailsWrapper) {
        float price = 0;
        ProductDetails.PricingPhase pricingPhase = getPricingPhase(skuDetailsWrapper);
        if (pricingPhase != null) {
            // Prices come in micros, so 9990000 micros becomes 9.99.
            price = pricingPhase.getPriceAmountMicros() / (float) 1000000.0;
        }

        return price;
    }

    /**
     * Returns that phase's formatted price string, or an empty string when there is no phase.
     */
    public @NonNull String getProductId(ProductDetails skuDetailsWrapper) {
        ProductDetails.PricingPhase pricingPhase = getPricingPhase(skuDetailsWrapper);
        if (pricingPhase != null) {
            return pricingPhase.getFormattedPrice();
        }
        return "";
    }

    public @NonNull String getCurrencySymbol(ProductDetails skuDetailsWrapper) {
        ProductDetails.PricingPhase pricingPhase = getPricingPhase(skuDetailsWrapper);

        if (pricingPhase != null) {
            Currency currency = Currency.getInstance(pricingPhase.getPriceCurrencyCode());
            if (currency == null) {
                return "";
            }
            return currency.getSymbol();
        }

        return "";
    }

    /**
     * Requests in-app messages for category 2 only, and only when the context is an Activity; the
     * outcome goes to logInAppMessage, which just logs it.
     */
    private void showInAppMessagesFlow() {
        HashSet<Integer> messageCategories = new HashSet<>();
        messageCategories.add(2);

        InAppMessageParams.Builder paramsBuilder = InAppMessageParams.newBuilder();
        for (int category : messageCategories) {
            paramsBuilder.addInAppMessageCategoryToShow(category);
        }
        InAppMessageParams params = paramsBuilder.build();

        if (context instanceof Activity) {
            billingClient.showInAppMessages((Activity) context, params, GoogleBillingManager::logInAppMessage);
        }
    }

    public static void logInAppMessage(InAppMessageResult inAppMessageResult) {
        logInAppMessageResult(inAppMessageResult);
    }

    public void showInAppMessages() {
        ZmLog.e(TAG, "showInAppMessages");
        executeServiceRequest(this::showInAppMessagesFlow);
    }

    /**
     * A null result is ignored. Code 0 with a non-null list passes each purchase to
     * handlePurchase, and code 1 reports a cancel. Every other case, including code 0 with a null
     * purchase list, reports onPurchaseFailed with the result text.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult != null) {
            ZmLog.e(TAG, "onPurchasesUpdated() - getResponseCode " + billingResult.getResponseCode());
            if (billingResult.getResponseCode() == 0 && purchases != null) {
                ZmLog.e(TAG, "onPurchasesUpdated() purchases : " + purchases);
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == 1) {
                // Handle an error caused by a user cancelling the purchase flow.
                if (listener != null) {
                    listener.onPurchaseCancelled();
                }
                ZmLog.e(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
            } else {
                // Handle any other error codes.
                if (listener != null) {
                    listener.onPurchaseFailed("onPurchasesUpdated() got unknown resultCode: " + billingResult);
                }
                ZmLog.e(TAG, "onPurchasesUpdated() failed resultCode: " + billingResult);
            }
        }
    }

    /**
     * Pending purchases are only logged: no callback, no flag and no acknowledgement. Any other
     * state counts as success. With a listener set, the listener is notified first. Then
     * BillingSubscriptionMgr, the saved IS_IN_APP_SUBSCRIPTION_PURCHASED flag and the pending flag
     * are updated, and the login app's listener is told if it implements PurchaseVerifiedListener.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            ZmLog.e(TAG, "Purchase is pending: " + purchase);
            return;
        }
        ZmLog.e(TAG, "Got a verified purchase: " + purchase);
        if (listener != null) {
            listener.onPurchaseSucceeded();
            BillingSubscriptionMgr.onSubscriptionPurchased();
            PreferenceUtil.saveBooleanValue("IS_IN_APP_SUBSCRIPTION_PURCHASED", true);
            BillingSubscriptionMgr.setPurchasePending(false);
            IZmSignService signService = ServiceLocator.getInstance().getService(IZmSignService.class);
            if (signService != null && signService.getLoginApp() != null) {
                Object loginListener = signService.getLoginApp().getListener();
                if (loginListener instanceof PurchaseVerifiedListener) {
                    ((PurchaseVerifiedListener) loginListener).onPurchaseVerified();
                }
            }
        }
        // Runs whether or not a listener is set.
        acknowledgePurchase(purchase);
    }

    /**
     * Already acknowledged purchases are left alone. A null token throws IllegalArgumentException,
     * which propagates out of onPurchasesUpdated and stops the remaining purchases of that batch.
     */
    private void acknowledgePurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            String purchaseToken = purchase.getPurchaseToken();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams params =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
            billingClient.acknowledgePurchase(params, this);
        }
    }

    /**
     * The acknowledgement result is not inspected.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }

    /**
     * This is the catch-all cleanup function.
     */
    public void destroy() {
        ZmLog.e(TAG, "Destroying the manager.");
        // The connection is ended only when the wrapper reports ready. Clearing listener and
        // context means later purchase results are only logged and acknowledged, and the
        // Activity-dependent flows do nothing.
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
        listener = null;
        context = null;
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    /**
     * Replaces the stored context and listener; the task also captures this listener, so the query
     * result reaches it even if the field is replaced meanwhile.
     */
    public void getSubscriptionDetails(Context context,
            List<String> productIdList,
            BillingCallback listener) {
        ZmLog.e(TAG, "getSubscriptionDetails sku ");
        this.context = context;
        this.listener = listener;
        querySubscriptionDetails(productIdList, listener);
    }

    /**
     * The stored context is kept, so an Activity must already be set by the constructor or
     * getSubscriptionDetails for the flow to launch.
     */
    public void subscribe(@NonNull String skuSelected, @NonNull String accountId,
            BillingCallback listener) {
        ZmLog.e(TAG, "subscribe skuSelected " + skuSelected);
        this.listener = listener;
        executeServiceRequest(new SubscribeTask(this, skuSelected, accountId));
    }

    /**
     * oldSkuName is passed on as the UpgradeTask's old purchase token.
     */
    public void upgrade(@NonNull String skuId, @NonNull String accountId,
            @NonNull String oldSkuName, BillingCallback listener) {
        ZmLog.e(TAG, "upgrade skuSelected " + skuId);
        this.listener = listener;
        executeServiceRequest(new UpgradeTask(this, skuId, oldSkuName, accountId));
    }

    private void querySubscriptionDetails(List<String> skuList,
            final BillingCallback listener) {
        executeServiceRequest(new SkuDetailsTask(this, skuList, listener));
    }

    /**
     * With a null listener the result is only logged. Code 0 calls onSkuDetailsLoaded, even with a
     * null list; any other code calls onError with the result text.
     */
    private void onQueryInventoryFinished2(BillingResult billingResult,
            List<ProductDetails> skuDetailsList,
            BillingCallback listener) {
        ZmLog.e(TAG,
                "Query inventory finished. Response code: " + billingResult.getResponseCode());
        if (listener == null) {
            return;
        }
        if (billingResult.getResponseCode() == 0) {
            if (skuDetailsList != null) {
                StringBuilder body = StringBuilderUtils.create("Query inventory: onSkuDetailsLoaded subscription count# ");
                body.append(skuDetailsList.size());
                body.append(",  ");
                body.append(skuDetailsList);
                ZmLog.e(TAG, body.toString());
            }
            listener.onSkuDetailsLoaded(skuDetailsList);
        } else {
            listener.onError(
                    "onQueryInventoryFinished() failed resultCode: " + billingResult);
            ZmLog.e(TAG, "Query inventory: onSkuDetailsLoadFailure");
        }
    }

    /**
     * See {@link #querySubscriptionDetails}.
     */
    public void launchBillingFlow(ProductDetails skuWrapper,
            @NonNull String accountId,
            int offerId) {
        // offerId indexes the product's subscription offer list, which must have an entry there;
        // SubscribeTask passes the product's position in its query result. A launch result of 0
        // calls BillingSubscriptionMgr.onBillingFlowLaunched.
        ZmLog.e(TAG, "launchBillingFlow sku: " + skuWrapper);
        String offerToken = null;
        if (skuWrapper.getSubscriptionOfferDetails() != null) {
            offerToken = skuWrapper.getSubscriptionOfferDetails().get(offerId).getOfferToken();
        }
        ImmutableList productDetailsParamsList = null;
        // Without offer details no product params are built, and null flow params reach the
        // wrapper.
        if (offerToken != null) {
            BillingFlowParams.ProductDetailsParams.Builder adActionBuilder =
                    BillingFlowParams.ProductDetailsParams.newBuilder();
            adActionBuilder.setProductDetails(skuWrapper);
            // An empty token throws IllegalArgumentException before any flow starts.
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
            flowParamsBuilder.setObfuscatedAccountId(accountId != null ? accountId : "");
            flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
            billingFlowParams = flowParamsBuilder.build();
        }

        // For a non-Activity or null context nothing is launched and no callback is made.
        if (context instanceof Activity) {
            BillingResult billingResult = billingClient.launchBillingFlow((Activity) context, billingFlowParams);
            if (billingResult != null) {
                StringBuilder body = StringBuilderUtils.create("launchBillingFlow billingResult: ");
                body.append(billingResult.getResponseCode());
                ZmLog.e(TAG, body.toString());
                if (billingResult.getResponseCode() == 0) {
                    BillingSubscriptionMgr.onBillingFlowLaunched();
                }
            }
        }
    }

    /**
     * Runs executeOnSuccess only when setup returns 0, after setting connected. Other codes drop
     * the runnable and report onError to the current listener; code 5, or a missing listener,
     * stays silent. A disconnect clears connected, so the next request reconnects.
     */
    private void startServiceConnection2(final Runnable executeOnSuccess) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                ZmLog.e(TAG,
                        "Setup finished. Response code: " + billingResult.getResponseCode());
                int resultCode = billingResult.getResponseCode();
                if (resultCode == 0) {
                    connected = true;
                    ZmLog.e(TAG, "Service Connected");
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                } else if (listener != null && resultCode != 5) {
                    listener.onError("startServiceConnection() failed resultCode: "
                            + billingResult);
                    ZmLog.e(TAG, "startServiceConnection() failed resultCode: " + billingResult);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                ZmLog.e(TAG, "Service Disconnected");
                connected = false;
            }
        });
    }

    /**
     * Each request made while disconnected starts its own connection attempt and runs from that
     * attempt's setup callback.
     */
    private void executeServiceRequest(Runnable runnable) {
        ZmLog.e(TAG, "executeServiceRequest connected: " + connected);
        if (connected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect 1 time.
            startServiceConnection2(runnable);
        }
    }
}
