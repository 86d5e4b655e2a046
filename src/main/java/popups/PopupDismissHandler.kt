package popups

import android.widget.PopupWindow

/** Told when a popup window is dismissed. */
fun interface PopupDismissHandler {
    /**
     * The window may be null, so handlers cannot assume one.
     */
    fun onPopupDismissed(window: PopupWindow?)
}
