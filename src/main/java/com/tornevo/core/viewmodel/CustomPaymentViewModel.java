package com.tornevo.core.viewmodel;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import api.ApiClient;
import app.billing.ui.AppConfig;
import app.view.contract.CouponView;
import app.view.contract.CustomPaymentListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.UserPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The payment sheet's backend calls: coupons, featured discounts, orders and QR codes. The current
 * order and the applied discount are kept for the whole app, so that the payment form started after
 * the sheet reads what the sheet chose.
 */
public class CustomPaymentViewModel extends ViewModel {
    /**
     * These fields are static, so every instance shares them and a later screen's view model sees
     * the sheet's choices. They last until the process ends or a setter replaces them.
     */
    private static CustomOrderModel currentOrder;
    private static StoreOrderModel currentStoreOrder;
    private static PaymentDetailsModel paymentDetails;
    /**
     * This is kept apart from appliedDiscount, so picking a featured coupon does not apply it.
     */
    private static DiscountModel selectedDiscount;
    /**
     * Only a coupon the backend accepts in applyDiscount sets this. Its code is then sent with
     * orders and QR requests.
     */
    private static DiscountModel appliedDiscount;
    /**
     * Callbacks are moved onto the main thread before views or listeners are touched.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public CustomOrderModel getCurrentOrderModel() {
        return currentOrder;
    }

    public void setCurrentOrderModel(CustomOrderModel order) {
        currentOrder = order;
    }

    public StoreOrderModel getCurrentStoreOrderModel() {
        return currentStoreOrder;
    }

    public void setCurrentStoreOrderModel(StoreOrderModel order) {
        currentStoreOrder = order;
    }

    public PaymentDetailsModel getPaymentDetailsModel() {
        return paymentDetails;
    }

    public void setPaymentDetailsModel(PaymentDetailsModel details) {
        paymentDetails = details;
    }

    public DiscountModel getSelectedDiscountModel() {
        return selectedDiscount;
    }

    public void setSelectedDiscountModel(DiscountModel discount) {
        selectedDiscount = discount;
    }

    public boolean isDiscountEnabled() {
        return AppConfig.isDiscountEnabled();
    }

    /** Forgets the applied coupon (not the one picked from the featured list), here and in the preferences the interest form reads. */
    public void resetDiscountModel() {
        appliedDiscount = null;
        preferences().edit().remove("DISCOUNT_MODEL").apply();
    }

    /** Asks the backend for the coupon; an accepted one becomes the applied discount. */
    public void applyDiscount(CouponView view, DiscountRequestModel request) {
        view.showDialog();
        // This is the plan chosen on the payment screens; null is sent when none is kept.
        String planId = preferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", null);
        // A blank installment number is sent as null rather than as empty text.
        ApiClient.getInstance().getChannelApi().getDiscountCoupon(request.couponCode, UserPrefs.getInstance().getUserId(),
                request.itemType, request.itemId, planId, AppUtils.isNullOrEmpty(request.installmentNo) ? null : request.installmentNo, "0")
                .enqueue(new Callback<DiscountResponseModel>() {
                    @Override
                    public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                        // The body is read on the callback thread and used only inside the posted
                        // task.
                        DiscountResponseModel body = response.body();
                        main.post(() -> {
                            view.dismissDialog();
                            // An answer without a discount counts as refused, even when it has a
                            // success code.
                            if (response.isSuccessful() && body != null && body.discount != null) {
                                appliedDiscount = body.discount;
                                // The coupon is also stored as JSON, so screens that read
                                // DISCOUNT_MODEL see the same one.
                                preferences().edit().putString("DISCOUNT_MODEL", new Gson().toJson(body.discount)).apply();
                                view.showCouponMessage(body.discount, request);
                            } else {
                                view.showToast(errorMessage(response));
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                        main.post(() -> {
                            view.dismissDialog();
                            // The message shown is the exception's message, which may be null.
                            view.showToast(t.getMessage());
                        });
                    }
                });
    }

    /** Hands the item's featured coupons to the listener (none when the backend has none). */
    public void getFeaturedDiscountsByItemId(Consumer<List<DiscountModel>> listener, String itemId, String itemType) {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("item_type", itemType);
        ApiClient.getInstance().getChannelApi().getFeaturedDiscountsByItem(params).enqueue(new Callback<FeaturedDiscountsResponseModel>() {
            @Override
            public void onResponse(Call<FeaturedDiscountsResponseModel> call, Response<FeaturedDiscountsResponseModel> response) {
                FeaturedDiscountsResponseModel body = response.body();
                // A missing body or missing data, and any failure, leaves the listener uncalled.
                if (body != null && body.data != null) {
                    main.post(() -> listener.accept(body.data));
                }
            }

            @Override
            public void onFailure(Call<FeaturedDiscountsResponseModel> call, Throwable t) {
            }
        });
    }

    /** Opens an order for the item with the applied coupon; the listener starts the payment or reports why not. */
    public void initiatePayment(CustomPaymentListener listener, CustomOrderModel order, String folderWiseCourse, String currency, String enableInternationalPrice) {
        // Without an applied coupon, empty text is sent rather than null.
        String coupon = appliedDiscount == null ? "" : appliedDiscount.couponCode;
        // The item id must be digits: a non-numeric id throws NumberFormatException before any
        // call. The currency is sent only for international prices; otherwise "INR" is sent.
        ApiClient.getInstance().getChannelApi().createOrderV2(UserPrefs.getInstance().getUserId(), Integer.parseInt(order.item.itemId),
                order.item.itemType.key, coupon, "", "0", order.item.isBookSelected, "", "", "", order.planId,
                "1".equals(enableInternationalPrice) ? currency : "INR", "", order.isTestPassSelected(),
                AppConfig.isTestPassMandatory() ? "1" : "0").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                RazorPayOrderModel body = response.body();
                main.post(() -> {
                    // An order without an orderId is treated as a failure, even when it has a
                    // success code.
                    if (response.isSuccessful() && body != null && !AppUtils.isNullOrEmpty(body.orderId)) {
                        listener.startPayment(body);
                    } else {
                        listener.paymentFailed(errorMessage(response));
                    }
                });
            }

            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                main.post(() -> listener.paymentFailed(t.getMessage()));
            }
        });
    }

    /** Asks the backend for a payment QR code for the order. */
    public void createQRCode(CustomPaymentListener listener, CustomOrderModel order) {
        // This request goes as a JSON body to a full URL built from getApiUrl, so changing api.url
        // also moves this call.
        JsonObject body = new JsonObject();
        body.addProperty("user_id", UserPrefs.getInstance().getUserId());
        body.addProperty("item_id", order.item.itemId);
        body.addProperty("item_type", order.item.itemType.key);
        body.addProperty("coupon_code", appliedDiscount == null ? "" : appliedDiscount.couponCode);
        body.addProperty("is_testpass_selected", order.isTestPassSelected());
        ApiClient.getInstance().getChannelApi().createQrCode(AppUtils.getApiUrl() + "post/create_qr_code", body).enqueue(new Callback<CreateQRCodeResponseModel>() {
            @Override
            public void onResponse(Call<CreateQRCodeResponseModel> call, Response<CreateQRCodeResponseModel> response) {
                CreateQRCodeResponseModel qr = response.body();
                main.post(() -> {
                    // A QR answer counts only when it carries a qrCodeUrl.
                    if (response.isSuccessful() && qr != null && !AppUtils.isNullOrEmpty(qr.qrCodeUrl)) {
                        listener.showQRCode(qr);
                    } else {
                        listener.paymentFailed(errorMessage(response));
                    }
                });
            }

            @Override
            public void onFailure(Call<CreateQRCodeResponseModel> call, Throwable t) {
                main.post(() -> listener.paymentFailed(t.getMessage()));
            }
        });
    }

    private static SharedPreferences preferences() {
        return AppUtils.getAppPreferences(Appx.getContext());
    }

    /** The message of a refused request's body, or its HTTP status line. */
    private static String errorMessage(Response<?> response) {
        // If the body cannot be read or parsed, the status line is used instead, for example "404
        // Not Found".
        try {
            if (response.errorBody() != null) {
                // The error body can be read only once, so it is read here and nowhere else.
                JsonObject error = new Gson().fromJson(response.errorBody().string(), JsonObject.class);
                // Only a JSON object with a message field is used; any other body falls through to
                // the status line.
                if (error != null && error.has("message")) {
                    return error.get("message").getAsString();
                }
            }
        } catch (Exception ignored) {
        }
        return response.code() + " " + response.message();
    }
}
