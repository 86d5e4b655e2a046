package com.belrozo.videobox.view.sip

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** The phone tab. */
class PhonePBXTabFragment : Fragment() {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
            // The dialog closes whatever button `which` names.
            dialog.dismiss()
        }
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onSecondDialogClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(fragment: PhonePBXTabFragment?, dialog: DialogInterface, which: Int) {
            // The fragment may be null and is not read, and the dialog closes either way.
            dialog.dismiss()
        }
    }
}
