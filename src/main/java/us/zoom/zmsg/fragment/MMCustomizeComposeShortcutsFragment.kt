package us.zoom.zmsg.fragment

import android.view.View
import androidx.fragment.app.Fragment
import us.zoom.proguard.ZoomShortcutHost

/** Arranges the chat's compose shortcuts. */
class MMCustomizeComposeShortcutsFragment : Fragment() {
    /**
     * The companion makes this callable without an instance. Every argument may be null, and none
     * of them is read.
     */
    companion object {
        /** A shortcut's menu entry picked: no file says what it does, so it runs nothing. */
        @JvmStatic
        fun onMenuItemClick(host: ZoomShortcutHost?, fragment: MMCustomizeComposeShortcutsFragment?, view: View?, position: Int) {
        }
    }
}
