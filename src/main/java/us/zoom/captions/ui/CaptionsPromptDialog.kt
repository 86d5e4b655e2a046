package us.zoom.captions.ui

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Offers captions. */
class CaptionsPromptDialog : Fragment() {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(activity: FragmentActivity?, dialog: DialogInterface, which: Int) {
            // Every button, whatever which is, only dismisses; activity may be null.
            dialog.dismiss()
        }
    }
}
