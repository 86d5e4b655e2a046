package us.zoom.zimmsg.chatlist.filter

import android.view.View
import androidx.fragment.app.Fragment

/** The chat list's filter menu. */
class MMCLFilterMenuDialog : Fragment() {
    /** Told of the filter picked. */
    interface FilterMenuListener

    /**
     * Static, with the dialog and listener passed in, so it runs without an instance; every
     * argument may be null.
     */
    companion object {
        /** A filter entry picked: no file says what it does, so it runs nothing. */
        @JvmStatic
        fun onMenuItemClick(listener: FilterMenuListener?, dialog: MMCLFilterMenuDialog?, view: View?, position: Int) {
        }
    }
}
