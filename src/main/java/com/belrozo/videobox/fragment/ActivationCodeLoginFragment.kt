package com.belrozo.videobox.fragment

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** Sign-in with an activation code. */
class ActivationCodeLoginFragment : Fragment() {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
            // Every button only dismisses; which is not read.
            dialog.dismiss()
        }
    }
}
