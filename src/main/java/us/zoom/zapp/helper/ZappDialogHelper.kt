package us.zoom.zapp.helper

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import us.zoom.videomeetings.R

/** App page dialogs. */
object ZappDialogHelper {
    /** Asks whether to send the app to the named people; onConfirm runs on yes. */
    @JvmStatic
    fun showSendAppDialog(fragment: Fragment, appName: String, name: String, onConfirm: () -> Unit) {
        // A detached fragment has no context: no dialog shows and onConfirm never runs.
        val context = fragment.context ?: return
        // Cancel and dismissing both close the dialog without calling onConfirm.
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.zm_zapp_send_app_message, appName, name))
            .setPositiveButton(R.string.zm_zapp_send_app_button) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.zm_zapp_cancel, null)
            .show()
    }
}
