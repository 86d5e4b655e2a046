package com.tornevo.core.fragment;

import android.app.Dialog;
import android.view.View;

/** Kind 7: the time-up dialog's button closes the dialog. */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;
    public final Dialog dialog;

    public FragmentClickListener(int kind, Object fragment, Dialog dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The click only dismisses the dialog. kind and fragment are kept but not read here.
        dialog.dismiss();
    }
}
