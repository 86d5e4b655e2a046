package com.belrozo.videobox.view.sip.sms

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** Picks group members for a phone message. */
class PBXMessageSelectGroupMemberFragment : Fragment() {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
            // Every button, whatever its which, just closes the dialog and picks no one.
            dialog.dismiss()
        }
    }
}
