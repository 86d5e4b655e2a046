package com.belrozo.videobox.view.sip.livetranscript

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** A call's live transcript. */
class PBXLiveTranscriptFragment : Fragment() {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(fragment: PBXLiveTranscriptFragment?, dialog: DialogInterface, which: Int) {
            // The fragment may be null, and the dialog closes whatever `which` is.
            dialog.dismiss()
        }
    }
}
