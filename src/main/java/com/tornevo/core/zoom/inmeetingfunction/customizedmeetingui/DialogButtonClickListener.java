/*
 * Forwards a dialog button's view click to one of three static handlers, picked by a selector
 * fixed at construction, and passes the dialog along so the handler can work with it.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.app.AlertDialog;
import android.view.View;

import us.zoom.zapp.misc.BasicModeUIMgr;

public final class DialogButtonClickListener implements View.OnClickListener {
    // Picks which handler the click is routed to.
    public final int selector;
    public final AlertDialog dialog;

    public DialogButtonClickListener(AlertDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 reach MyMeetingActivity; every other value, negative ones included, falls
        // to the default branch.
        switch (this.selector) {
            case 0:
                MyMeetingActivity.onDialogPositiveClick(this.dialog, view);
                break;
            case 1:
                MyMeetingActivity.onDialogNegativeClick(this.dialog, view);
                break;
            default:
                BasicModeUIMgr.b(this.dialog, view);
                break;
        }
    }
}
