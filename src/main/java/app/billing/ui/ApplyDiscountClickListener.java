/*
 * Handles taps on the apply-coupon control of a payment layout. It reads the coupon field and
 * shows a short toast when the field is blank; otherwise it sends a DiscountRequestModel to
 * CustomPaymentViewModel.applyDiscount, whose outcome goes to the supplied CouponView. The
 * binding, helper, view model, callback and payment model are all fixed at construction. The
 * variant only decides whether the soft keyboard is hidden before the request.
 */
package app.billing.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.ui.binding.PaymentsLayoutBinding;
import app.view.contract.CouponView;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

public final class ApplyDiscountClickListener implements View.OnClickListener {
    public final int variant;
    public final CouponView discountCallback;
    public final PaymentsLayoutBinding fragment;
    public final DialogPaymentModel paymentModel;
    public final CustomPaymentViewModel paymentViewModel;
    public final PaymentDialogHelper helper;

    public ApplyDiscountClickListener(PaymentsLayoutBinding fragment, PaymentDialogHelper paymentDialogHelper, CustomPaymentViewModel paymentViewModel, CouponView discountCallback, DialogPaymentModel dialogPaymentModel, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.helper = paymentDialogHelper;
        this.paymentViewModel = paymentViewModel;
        this.discountCallback = discountCallback;
        this.paymentModel = dialogPaymentModel;
    }

    @Override
    public final void onClick(View view) {
        PaymentsLayoutBinding paymentsLayoutBinding = this.fragment;
        switch (this.variant) {
            case 0:
                // Blank means empty after trim, so a field holding only spaces shows the toast and
                // sends nothing. helper.context supplies both the toast and the string resource.
                if (paymentsLayoutBinding.couponInput.getText().toString().trim().length() == 0) {
                    PaymentDialogHelper paymentDialogHelper = this.helper;
                    Context context = paymentDialogHelper.context;
                    Toast.makeText(context, context.getResources().getString(2132017473), Toast.LENGTH_SHORT).show();
                } else {
                    // The text is read again without trimming, so input " SAVE10 " passes the
                    // check above and is sent with its spaces.
                    String obj = paymentsLayoutBinding.couponInput.getText().toString();
                    DialogPaymentModel dialogPaymentModel = this.paymentModel;
                    // The request takes the item type key as a string, the item id and the model
                    // itself from the payment model; the second argument is always an empty
                    // string.
                    this.paymentViewModel.applyDiscount(this.discountCallback, new DiscountRequestModel(obj, "", String.valueOf(dialogPaymentModel.getItemType().getKey()), dialogPaymentModel.getItemId(), dialogPaymentModel));
                }
                return;
            default:
                // Any variant other than 0 lands here and repeats the same check and request, with
                // the keyboard step added.
                int count = paymentsLayoutBinding.couponInput.getText().toString().trim().length();
                PaymentDialogHelper paymentDialogHelper = this.helper;
                if (count == 0) {
                    Context context = paymentDialogHelper.context;
                    Toast.makeText(context, context.getResources().getString(2132017473), Toast.LENGTH_SHORT).show();
                } else {
                    // Hide the keyboard before sending the code
                    InputMethodManager inputMethodManager = (InputMethodManager) paymentDialogHelper.context.getSystemService("input_method");
                    // getSystemService may return null, and hiding is only tried when the input
                    // method reports itself active.
                    if (inputMethodManager != null && inputMethodManager.isActive()) {
                        // The binding's root view supplies the window token; flag 0 requests no
                        // special hide behaviour.
                        inputMethodManager.hideSoftInputFromWindow(paymentsLayoutBinding.root.getWindowToken(), 0);
                    }
                    String obj = paymentsLayoutBinding.couponInput.getText().toString();
                    DialogPaymentModel dialogPaymentModel = this.paymentModel;
                    this.paymentViewModel.applyDiscount(this.discountCallback, new DiscountRequestModel(obj, "", String.valueOf(dialogPaymentModel.getItemType().getKey()), dialogPaymentModel.getItemId(), dialogPaymentModel));
                }
                return;
        }
    }
}
