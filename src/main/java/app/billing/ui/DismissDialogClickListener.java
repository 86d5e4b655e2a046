/*
 * Dismisses the given Dialog on any tap. Variant 0, variant 1 and any other value all run the same
 * dismiss call.
 */
package app.billing.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The variant only picks a branch; the outcome never differs.
        switch (this.variant) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
