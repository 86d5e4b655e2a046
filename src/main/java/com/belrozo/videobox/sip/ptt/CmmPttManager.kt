package com.belrozo.videobox.sip.ptt

import android.content.DialogInterface

/** The push-to-talk channel manager of the phone. */
class CmmPttManager {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
            // The dialog closes whatever `which` is.
            dialog.dismiss()
        }
    }
}
