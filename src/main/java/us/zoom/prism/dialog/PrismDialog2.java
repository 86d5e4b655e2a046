/*
 * Declares callback interfaces for dialog events: button clicks, cancel, dismiss, checked-item
 * changes, key presses and show. Each callback receives the PrismDialog involved, not a plain
 * DialogInterface.
 */
package us.zoom.prism.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public interface PrismDialog2 extends DialogInterface {
    public interface OnButtonClickListener {
        void onClick(PrismDialog dialog, int which);
    }

    public interface OnCancelListener {
        void onCancel(PrismDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(PrismDialog dialog);
    }

    public interface OnItemCheckedListener {
        void onCheckedChanged(PrismDialog dialog, int which, boolean isChecked);
    }

    public interface OnKeyListener {
        boolean onKey(PrismDialog dialog, int keyCode, KeyEvent event);
    }

    public interface OnShowListener {
        void onShow(PrismDialog dialog);
    }
}
