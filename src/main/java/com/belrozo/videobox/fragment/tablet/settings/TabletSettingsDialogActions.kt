package com.belrozo.videobox.fragment.tablet.settings

import android.content.DialogInterface

/** The tablet settings' dialogs. */
class TabletSettingsDialogActions {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
            // Every button only dismisses; which is not read.
            dialog.dismiss()
        }
    }
}
