package us.zoom.zmeetingmsg.fragment

import android.content.DialogInterface

/** The meeting chat's bar in multitasking. */
class ZmChatMultitaskingTopbar {
    companion object {
        /** A button of its dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(bar: ZmChatMultitaskingTopbar?, dialog: DialogInterface, which: Int) {
            // Every button, whatever which is, only dismisses.
            dialog.dismiss()
        }
    }
}
