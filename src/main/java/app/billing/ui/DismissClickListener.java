/*
 * A tap goes through the billing helper held by PaymentDialogHelper and then closes the bottom
 * sheet. The variant is stored and switched on, but every value reaches the same two calls, so
 * callers may pass any int.
 */
package app.billing.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int variant;
    public final PaymentDialogHelper helper;
    public final BottomSheetDialog dialog;

    public DismissClickListener(PaymentDialogHelper paymentDialogHelper, BottomSheetDialog bottomSheetDialog, int variant) {
        this.variant = variant;
        this.helper = paymentDialogHelper;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches start the Play purchase before dismissing the dialog.
        switch (this.variant) {
            case 0:
                // Reached through helper.billingHelper, so that field must be set before any tap
                // or the click throws NullPointerException.
                this.helper.billingHelper.launchPurchaseFlow();
                this.dialog.dismiss();
                return;
            default:
                this.helper.billingHelper.launchPurchaseFlow();
                this.dialog.dismiss();
                return;
        }
    }
}
