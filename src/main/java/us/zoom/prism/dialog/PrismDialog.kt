/*
 * Builds a dialog whose title, message, custom views, buttons and list view are all forwarded to
 * one controller created with the dialog. The controller's content is installed in onCreate. The
 * three listener setters wrap the alternate listener types into platform DialogInterface
 * listeners, so callbacks receive this PrismDialog. The companion computes background insets from
 * theme attributes, mirrored for right-to-left layouts.
 */
package us.zoom.prism.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.TypedArray
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.app.AppCompatDialog
import us.zoom.prism.R
import us.zoom.proguard.DensityUtils

class PrismDialog
constructor(context: Context, themeResId: Int = 0) : AppCompatDialog (context, themeResId), DialogInterface {

    // Created eagerly from the dialog's own context and window, so every forwarding method below
    // has a target even before onCreate runs; the non-null assertion throws if there is no window.
    internal val controller = ZMPrismDialogController(this.context, this, window!!)

    // A null listener maps to a null platform listener through let, which clears it; otherwise the
    // wrapper ignores the platform's dialog argument and passes this PrismDialog instead.
    fun setOnCancelListener(listener: PrismDialog2.OnCancelListener?) {
        super.setOnCancelListener(listener?.let { l -> DialogInterface.OnCancelListener { dialog -> l.onCancel(this@PrismDialog) } })
    }

    fun setOnDismissListener(listener: PrismDialog2.OnDismissListener?) {
        super.setOnDismissListener(listener?.let { l -> DialogInterface.OnDismissListener { dialog -> l.onDismiss(this@PrismDialog) } })
    }

    // The wrapper returns whatever listener.onKey returns, so the wrapped listener still decides
    // whether the key event is consumed.
    fun setOnKeyListener(listener: PrismDialog2.OnKeyListener?) {
        super.setOnKeyListener(if (listener == null) null else DialogInterface.OnKeyListener { dialog, keyCode, event -> listener.onKey(this@PrismDialog, keyCode, event) })
    }

    // Controller content is installed only after the base dialog's onCreate has finished.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller.installContent()
    }

    // The title goes to both the base dialog and the controller, so the window title and the
    // controller's title stay the same.
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        controller.setTitle(title)
    }

    fun setCustomTitle(customTitleView: View?) {
        controller.setCustomTitleView(customTitleView)
    }

    fun setCustomView(view: View) {
        controller.setCustomView(view)
    }

    fun getButton(whichButton: Int): Button? {
        return controller.getButton(whichButton)
    }

    val listView: ListView?
        get() = controller.getListView()

    fun setMessage(message: CharSequence?) {
        controller.setMessage(message)
    }

    // Passes a Message and a null listener; setButtonListener below does the reverse, so each call
    // sets exactly one of the two.
    fun setButtonMessage(whichButton: Int, text: CharSequence?, msg: Message?) {
        controller.setButton(whichButton, text, null, msg)
    }

    fun setButtonListener(
        whichButton: Int, text: CharSequence?,
        listener: PrismDialog2.OnButtonClickListener?,
    ) {
        controller.setButton(whichButton, text, listener, null)
    }

    companion object {

        /**
         * A null AttributeSet means only the theme attribute and default style supply values; any
         * inset they leave unset falls back to 24dp at the sides or 80dp at top and bottom.
         * Example: start 16px and end 32px in a right-to-left layout give left 32 and right 16.
         */
        fun getBackgroundInsets(context: Context, defStyleAttr: Int, defStyleRes: Int): Rect {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                null as AttributeSet?,
                R.styleable.ZMPrismDialog,
                defStyleAttr, defStyleRes
            )
            val insetStart: Int = typedArray.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetStart,

                    DensityUtils.dpToPx(context, 24f))
            val insetTop: Int = typedArray.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetTop,

                    DensityUtils.dpToPx(context, 80f))
            val insetEnd: Int = typedArray.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetEnd,

                    DensityUtils.dpToPx(context, 24f))
            var insetBottom: Int = typedArray.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetBottom,

                    DensityUtils.dpToPx(context, 80f))
            // Recycled only after all four dimensions have been read.
            typedArray.recycle()
            // Start and end insets swap sides in right-to-left layouts.
            if (context.getResources().getConfiguration().layoutDirection ==
                View.LAYOUT_DIRECTION_RTL
            ) {
                return Rect(insetEnd, insetTop, insetStart, insetBottom)
            }
            return Rect(insetStart, insetTop, insetEnd, insetBottom)
        }
    }
}
