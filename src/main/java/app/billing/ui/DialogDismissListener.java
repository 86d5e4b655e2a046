package app.billing.ui;

import android.content.DialogInterface;

/** When the payment sheet closes, the coupon applied in it is forgotten, so the next sheet starts without it. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PaymentDialogHelper helper;
    public final int variant;

    public DialogDismissListener(PaymentDialogHelper helper, int variant) {
        this.helper = helper;
        this.variant = variant;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // apply writes to disk later but drops the coupon from memory at once, so a sheet opened
        // right after already sees none.
        helper.prefs.edit().remove("DISCOUNT_MODEL").apply();
    }
}
