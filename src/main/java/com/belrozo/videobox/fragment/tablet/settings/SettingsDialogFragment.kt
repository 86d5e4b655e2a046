package com.belrozo.videobox.fragment.tablet.settings

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** The tablet's settings dialog. */
class SettingsDialogFragment : Fragment() {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(fragment: SettingsDialogFragment?, dialog: DialogInterface, which: Int) {
            // Whatever the button or fragment, the dialog is only dismissed.
            dialog.dismiss()
        }
    }
}
