/*
 * Starts payment for a custom order when tapped. It closes the bottom sheet and clears the cached
 * TESTPASS_SUBSCRIPTION_LIST preference if the order has a test pass selected. It then calls
 * CustomPaymentViewModel.initiatePayment with the order and three values read from the
 * DialogPaymentModel. The constructor chosen sets the variant, which only changes whether the
 * preference is cleared before or after the sheet is dismissed.
 */
package app.billing.ui;

import android.view.View;

import app.view.contract.CustomPaymentListener;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class InitiatePaymentClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final CustomOrderModel order;
    public final CustomPaymentListener paymentCallback;
    public final DialogPaymentModel paymentModel;
    public final CustomPaymentViewModel paymentViewModel;
    public final PaymentDialogHelper helper;
    public final int variant;

    /**
     * The order-first argument list selects variant 0: clear the preference, then dismiss.
     */
    public InitiatePaymentClickListener(CustomOrderModel customOrderModel, PaymentDialogHelper paymentDialogHelper, BottomSheetDialog bottomSheetDialog, CustomPaymentViewModel customPaymentViewModel, CustomPaymentListener customPaymentListener, DialogPaymentModel dialogPaymentModel) {
        this.variant = 0;
        this.order = customOrderModel;
        this.helper = paymentDialogHelper;
        this.dialog = bottomSheetDialog;
        this.paymentViewModel = customPaymentViewModel;
        this.paymentCallback = customPaymentListener;
        this.paymentModel = dialogPaymentModel;
    }

    /**
     * The dialog-first argument list selects variant 1: dismiss, then clear. The stored fields are
     * the same as in the other constructor.
     */
    public InitiatePaymentClickListener(BottomSheetDialog bottomSheetDialog, CustomOrderModel customOrderModel, PaymentDialogHelper paymentDialogHelper, CustomPaymentViewModel customPaymentViewModel, CustomPaymentListener customPaymentListener, DialogPaymentModel dialogPaymentModel) {
        this.variant = 1;
        this.dialog = bottomSheetDialog;
        this.order = customOrderModel;
        this.helper = paymentDialogHelper;
        this.paymentViewModel = customPaymentViewModel;
        this.paymentCallback = customPaymentListener;
        this.paymentModel = dialogPaymentModel;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        DialogPaymentModel dialogPaymentModel = this.paymentModel;
        PaymentDialogHelper paymentDialogHelper = this.helper;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        CustomOrderModel customOrderModel = this.order;
        switch (variant) {
            case 0:
                // Only the exact string "1" clears the key. A null result is checked first, so
                // equals is never called on it.
                if (customOrderModel.isTestPassSelected() != null && customOrderModel.isTestPassSelected().equals("1")) {
                    paymentDialogHelper.prefs.edit().remove("TESTPASS_SUBSCRIPTION_LIST").apply();
                }
                bottomSheetDialog.dismiss();
                // folderWiseCourse, currency and enableInternationalPrice are each turned into
                // text with String.valueOf, so a null reference arrives as the string "null"
                // instead of failing.
                this.paymentViewModel.initiatePayment(this.paymentCallback, customOrderModel, String.valueOf(dialogPaymentModel.getFolderWiseCourse()), String.valueOf(dialogPaymentModel.getCurrency()), String.valueOf(dialogPaymentModel.getEnableInternationalPrice()));
                return;
            default:
                // Does the same work as variant 0 with the dismiss moved first. Either way,
                // apply() makes the removal visible in memory at once.
                bottomSheetDialog.dismiss();
                if (customOrderModel.isTestPassSelected() != null && customOrderModel.isTestPassSelected().equals("1")) {
                    paymentDialogHelper.prefs.edit().remove("TESTPASS_SUBSCRIPTION_LIST").apply();
                }
                this.paymentViewModel.initiatePayment(this.paymentCallback, customOrderModel, String.valueOf(dialogPaymentModel.getFolderWiseCourse()), String.valueOf(dialogPaymentModel.getCurrency()), String.valueOf(dialogPaymentModel.getEnableInternationalPrice()));
                return;
        }
    }
}
