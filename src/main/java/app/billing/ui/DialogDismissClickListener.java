package app.billing.ui;

import android.app.Dialog;
import android.view.View;

import app.util.helpers.BindingHolder;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int variant;
    public final BindingHolder section;

    public DialogDismissClickListener(BindingHolder bindingHolder, int variant) {
        this.variant = variant;
        this.section = bindingHolder;
    }

    @Override
    public final void onClick(View view) {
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
