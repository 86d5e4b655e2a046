package us.zoom.feature.pbo.ui

import android.content.DialogInterface

/** The meeting's personal breakout rooms. */
class ZmPBOUI {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(ui: ZmPBOUI?, dialog: DialogInterface, which: Int) {
            // Every button only dismisses, whatever ui or which is.
            dialog.dismiss()
        }
    }
}
