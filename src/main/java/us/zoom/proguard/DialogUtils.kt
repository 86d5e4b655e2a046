package us.zoom.proguard

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Dialog helpers. */
object DialogUtils {
    /** A message with one button that closes it. */
    @JvmStatic
    fun showAlertDialog(activity: Activity, title: String, message: String, button: String) {
        // With a null listener, tapping the button only dismisses the dialog.
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(button, null).show()
    }
}
