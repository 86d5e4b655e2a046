package us.zoom.proguard

import android.view.View
import us.zoom.zmsg.view.mm.MMMessageItem

/** Told which action of a message's context menu was chosen. */
interface ContextMenuListener {
    /**
     * The message is never null; the clipboard label and text may be.
     */
    fun onContextMenuItemSelected(view: View?, itemAction: Int, message: MMMessageItem, clipboardLabel: String?, clipboardSequence: CharSequence?)
}
