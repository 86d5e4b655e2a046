package us.zoom.prism.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import us.zoom.prism.R
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView

/** The top bar of a full-screen prism dialog or sheet: a close icon, a title and a confirm button. */
class ZMPrismFullScreenDialogToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val btnClose: ZMPrismImageView
    val title: ZMPrismTextView
    val btnConfirm: ZMPrismButton

    init {
        // Attached to this layout, so the toolbar's views become its children and the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.zm_prism_full_screen_dialog_toolbar, this, true)
        // The !! calls fail during construction if the layout lacks an id, rather than at a later
        // use.
        btnClose = findViewById(R.id.btnClose)!!
        title = findViewById(R.id.toolbarTitle)!!
        btnConfirm = findViewById(R.id.btnConfirm)!!
    }
}
