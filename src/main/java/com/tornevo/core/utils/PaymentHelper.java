package com.tornevo.core.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

/** The screen and the progress dialog of one purchase call; a failure is logged with its reason. */
public class PaymentHelper {
    public final Context context;
    public final Dialog dialog;

    public PaymentHelper(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public void reportFailure(String reason) {
        // The dialog is dismissed first so it never stays up after a failure. The reason is only
        // logged, never shown.
        dialog.dismiss();
        Log.w("PaymentHelper", reason);
    }
}
