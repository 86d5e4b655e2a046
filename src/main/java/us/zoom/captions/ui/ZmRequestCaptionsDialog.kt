package us.zoom.captions.ui

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** Asks the host for captions. */
class ZmRequestCaptionsDialog : Fragment() {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialogFragment: ZmRequestCaptionsDialog?, dialog: DialogInterface, which: Int) {
            // Every button, whatever which is, only dismisses; dialogFragment may be null.
            dialog.dismiss()
        }
    }
}
