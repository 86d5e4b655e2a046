/*
 * A Runnable that runs one of two peek-height steps of ZMPrismBottomSheetDialog for the given
 * dialog, chosen by an int code.
 */
package us.zoom.prism.bottomsheet;

public final class BottomSheetAction implements Runnable {
    public final int action;
    public final ZMPrismBottomSheetDialog dialog;

    public BottomSheetAction(ZMPrismBottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The value 0 selects the schedulePeekHeight step; any other value, not only 1, runs
        // applyPeekHeightLater.
        switch (this.action) {
            case 0:
                ZMPrismBottomSheetDialog.schedulePeekHeight$lambda$1(this.dialog);
                return;
            default:
                ZMPrismBottomSheetDialog.applyPeekHeightLater$lambda$6(this.dialog);
                return;
        }
    }
}
