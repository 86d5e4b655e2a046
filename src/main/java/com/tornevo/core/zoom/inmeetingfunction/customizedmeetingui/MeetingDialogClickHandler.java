/*
 * Routes button clicks on MyMeetingActivity's dialogs to its static handlers, passing on the
 * activity, the dialog and the clicked button's which value unchanged.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.content.DialogInterface;

public final class MeetingDialogClickHandler implements DialogInterface.OnClickListener {
    // Picks which activity handler the click is routed to.
    public final int selector;
    public final MyMeetingActivity activity;

    public MeetingDialogClickHandler(MyMeetingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // 0 and 1 each have their own handler; every other selector, including values never
        // assigned, reaches the cancel handler.
        switch (this.selector) {
            case 0:
                MyMeetingActivity.onLeaveConfirmed(this.activity, dialogInterface, which);
                break;
            case 1:
                MyMeetingActivity.onEndConfirmed(this.activity, dialogInterface, which);
                break;
            default:
                MyMeetingActivity.onDialogCancelled(this.activity, dialogInterface, which);
                break;
        }
    }
}
