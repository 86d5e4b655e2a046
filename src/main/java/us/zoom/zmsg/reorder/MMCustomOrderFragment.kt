package us.zoom.zmsg.reorder

import android.view.View
import androidx.fragment.app.Fragment
import us.zoom.proguard.ZoomShortcutHost

/** Orders the chat's items by hand. */
class MMCustomOrderFragment : Fragment() {
    /**
     * The companion makes this callable without an instance. Every argument may be null, and none
     * of them is read.
     */
    companion object {
        /** An item's menu entry picked: no file says what it does, so it runs nothing. */
        @JvmStatic
        fun onMenuItemClick(host: ZoomShortcutHost?, fragment: MMCustomOrderFragment?, view: View?, position: Int) {
        }
    }
}
