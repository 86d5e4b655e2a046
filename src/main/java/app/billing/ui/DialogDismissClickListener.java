/*
 * Closes the dialog held in a HolderH when tapped; both variant branches do the same cast and
 * dismiss.
 */
package app.billing.ui;

import android.app.Dialog;
import android.view.View;

import app.util.helpers.HolderH;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int variant;
    public final HolderH section;

    public DialogDismissClickListener(HolderH bindingHolder, int variant) {
        this.variant = variant;
        this.section = bindingHolder;
    }

    @Override
    public final void onClick(View view) {
        // section.dialog is cast to android.app.Dialog at click time, so anything else stored
        // there throws ClassCastException.
        switch (this.variant) {
            case 0:
                ((Dialog) this.section.dialog).dismiss();
                return;
            default:
                ((Dialog) this.section.dialog).dismiss();
                return;
        }
    }
}
