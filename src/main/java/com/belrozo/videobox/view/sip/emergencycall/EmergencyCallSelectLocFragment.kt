package com.belrozo.videobox.view.sip.emergencycall

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** Picks an emergency calling location. */
class EmergencyCallSelectLocFragment : Fragment() {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(fragment: EmergencyCallSelectLocFragment?, dialog: DialogInterface, which: Int) {
            // The fragment may be null, and the dialog closes whatever button was pressed.
            dialog.dismiss()
        }
    }
}
