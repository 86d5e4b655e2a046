package payments

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The interest form's views (layout dialog_interest): cancel, close, the phone number and submit. */
class InterestDialogBinding(
    @JvmField val root: LinearLayout,
    @JvmField val cancelButton: TextView,
    @JvmField val closeButton: ImageView,
    @JvmField val phoneInput: EditText,
    @JvmField val submitButton: Button
) : ViewBinding {
    /**
     * Returns the same LinearLayout, widened to View as the ViewBinding interface requires.
     */
    override fun getRoot(): View = root
}
