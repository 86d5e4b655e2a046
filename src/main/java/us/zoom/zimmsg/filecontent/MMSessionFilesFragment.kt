package us.zoom.zimmsg.filecontent

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** The files shared in a chat. */
class MMSessionFilesFragment : Fragment() {
    /** The actions offered for a file. */
    class FileActionDialog : Fragment() {
        companion object {
            /** A button of its dialog closes the dialog. */
            @JvmStatic
            fun onDialogClick(dialogFragment: FileActionDialog?, dialog: DialogInterface, which: Int) {
                // Every button, whatever which is, only dismisses.
                dialog.dismiss()
            }
        }
    }
}
