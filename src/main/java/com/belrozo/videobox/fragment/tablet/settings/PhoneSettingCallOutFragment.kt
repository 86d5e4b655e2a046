package com.belrozo.videobox.fragment.tablet.settings

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** The phone's call-out settings. */
class PhoneSettingCallOutFragment : Fragment() {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(fragment: PhoneSettingCallOutFragment?, dialog: DialogInterface, which: Int) {
            // Whatever the button or fragment, the dialog is only dismissed.
            dialog.dismiss()
        }
    }
}
