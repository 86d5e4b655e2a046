package com.belrozo.videobox.fragment.settings

import android.content.DialogInterface

/** The settings page's dialogs. */
class SettingsDialogActions {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
            // Every button only dismisses; which is not read.
            dialog.dismiss()
        }
    }
}
