package app.billing.ui;

import android.view.View;

import app.ui.binding.PaymentsLayoutBinding;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;

/** The sheet's Pay button: pays with the first payment option the sheet shows. */
public final class PayButtonClickListener implements View.OnClickListener {
    public final PaymentsLayoutBinding binding;
    public final PaymentDetailsModel details;
    public final DialogPaymentModel model;
    public final int variant;

    public PayButtonClickListener(PaymentsLayoutBinding binding, PaymentDetailsModel details, DialogPaymentModel model, int variant) {
        this.binding = binding;
        this.details = details;
        this.model = model;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        // The order sets priority: the first visible option wins, so reordering changes which
        // payment runs. With none visible, the click does nothing.
        for (View option : new View[]{binding.razorpayBtnLayout, binding.qrBtnLayout, binding.cardLayout}) {
            if (option.getVisibility() == View.VISIBLE) {
                option.performClick();
                return;
            }
        }
    }
}
