package us.zoom.zimmsg.reminder

import android.view.View
import androidx.fragment.app.Fragment
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MMMessageItem

/** The chat's reminders. */
class MMRemindersFragment : Fragment() {
    /** The reminders' menu adapter. */
    class i

    /** The menu of a reminder's file. */
    class ContextMenuHandler

    /**
     * Static, with the adapter and fragment passed in; every argument may be null.
     */
    companion object {
        /** A reminder's menu entry picked: no file says what the entries do, so it runs nothing. */
        @JvmStatic
        fun B5(adapter: i?, fragment: MMRemindersFragment?, message: MMMessageItem?, view: View?, position: Int) {
        }

        /** A reminder file's menu entry picked: no file says what the entries do, so it runs nothing. */
        @JvmStatic
        fun handleFileContextMenuClick(
            handler: ContextMenuHandler?, fragment: MMRemindersFragment?, message: MMMessageItem?, file: MMZoomFile?,
            view: View?, position: Int,
        ) {
        }
    }
}
