/*
 * Starts QR-code payment for a custom order when tapped. On each tap it clears the stored
 * TESTPASS_SUBSCRIPTION_LIST preference if the order marks a test pass as selected. It then closes
 * the bottom sheet and asks CustomPaymentViewModel.createQRCode to build the code, which reports
 * to the CustomPaymentListener. Both variant branches run the same steps.
 */
package app.billing.ui;

import android.view.View;

import app.view.contract.CustomPaymentListener;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CreateQrClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final CustomOrderModel order;
    public final CustomPaymentListener qrCallback;
    public final PaymentDialogHelper helper;
    public final CustomPaymentViewModel viewModel;
    public final int variant;

    public CreateQrClickListener(CustomOrderModel customOrderModel, PaymentDialogHelper paymentDialogHelper, BottomSheetDialog bottomSheetDialog, CustomPaymentViewModel customPaymentViewModel, CustomPaymentListener customPaymentListener, int variant) {
        this.variant = variant;
        this.order = customOrderModel;
        this.helper = paymentDialogHelper;
        this.dialog = bottomSheetDialog;
        this.viewModel = customPaymentViewModel;
        this.qrCallback = customPaymentListener;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        CustomOrderModel customOrderModel = this.order;
        PaymentDialogHelper paymentDialogHelper = this.helper;
        switch (variant) {
            case 0:
                // The null check keeps equals from running on a missing value. Only the exact
                // string "1" counts as selected, so "true" or " 1" leaves the preference in place.
                if (customOrderModel.isTestPassSelected() != null && customOrderModel.isTestPassSelected().equals("1")) {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so later reads already miss the key.
                    paymentDialogHelper.prefs.edit().remove("TESTPASS_SUBSCRIPTION_LIST").apply();
                }
                // The sheet is closed before the view model is asked for the code.
                bottomSheetDialog.dismiss();
                this.viewModel.createQRCode(this.qrCallback, customOrderModel);
                return;
            default:
                if (customOrderModel.isTestPassSelected() != null && customOrderModel.isTestPassSelected().equals("1")) {
                    paymentDialogHelper.prefs.edit().remove("TESTPASS_SUBSCRIPTION_LIST").apply();
                }
                bottomSheetDialog.dismiss();
                this.viewModel.createQRCode(this.qrCallback, customOrderModel);
                return;
        }
    }
}
