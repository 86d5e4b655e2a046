/*
 * Click listener that dismisses the BottomSheetDialog it was built with. Kind 0 has its own case,
 * but every other kind reaches the same dismiss call, so kind never changes the outcome.
 */
package app.billing.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int kind;

    public final BottomSheetDialog dialog;

    public DismissClickListener2(BottomSheetDialog bottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog =  bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BottomSheetDialog bottomSheetDialog = dialog;
                bottomSheetDialog.dismiss();
                return;
            }
        }
        BottomSheetDialog bottomSheetDialog = dialog;
        bottomSheetDialog.dismiss();
    }

}
