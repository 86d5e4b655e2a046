package com.belrozo.videobox.view.sip.p2t

import android.content.DialogInterface
import android.content.Context

/** The push-to-talk microphone button. */
class PttMicroPhoneView(context: Context) : android.view.View(context) {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
            // The dialog closes whatever button `which` names.
            dialog.dismiss()
        }
    }
}
