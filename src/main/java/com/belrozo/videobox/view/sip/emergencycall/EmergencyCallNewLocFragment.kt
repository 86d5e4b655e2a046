package com.belrozo.videobox.view.sip.emergencycall

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** Adds an emergency calling location. */
class EmergencyCallNewLocFragment : Fragment() {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(action: Function2<*, *, *>?, dialog: DialogInterface, which: Int) {
            // The action is not invoked, and the dialog closes whatever button was pressed.
            dialog.dismiss()
        }
    }
}
