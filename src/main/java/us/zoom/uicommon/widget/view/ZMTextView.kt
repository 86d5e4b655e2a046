package us.zoom.uicommon.widget.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import us.zoom.proguard.ZoomTextHost

/** A text view whose text actions go to its host's listener. */
class ZMTextView(context: Context) : AppCompatTextView(context) {
    companion object {
        /** A text action of the view: handed to the listener. */
        @JvmStatic
        fun onTextAction(view: ZMTextView?, listener: ZoomTextHost.TextActionListener?, first: String?, second: String?) {
            // With a null listener the action is dropped; first and second are passed on unchanged
            // and in order.
            listener?.onTextAction(first, second)
        }
    }
}
