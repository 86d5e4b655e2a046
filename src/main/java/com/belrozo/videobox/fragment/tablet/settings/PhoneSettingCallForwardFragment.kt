package com.belrozo.videobox.fragment.tablet.settings

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import functions.ClickAction

/** The phone's call forwarding settings. */
class PhoneSettingCallForwardFragment : Fragment() {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(action: ClickAction?, dialog: DialogInterface, which: Int) {
            // Whatever the button or action, the dialog is only dismissed.
            dialog.dismiss()
        }
    }
}
