package com.belrozo.videobox.fragment.settings

import android.content.DialogInterface

/** The about page's version checks. */
class AboutVersionHelper {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
            // Every button only dismisses; which is not read.
            dialog.dismiss()
        }
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onSecondDialogClick(dialog: DialogInterface, which: Int) {
            // Every button only dismisses; which is not read.
            dialog.dismiss()
        }
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onThirdDialogClick(dialog: DialogInterface, which: Int) {
            // Every button only dismisses; which is not read.
            dialog.dismiss()
        }
    }
}
