package us.zoom.zimmsg.chats

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import us.zoom.proguard.y5_2

/** The chat's menu of video apps. */
class ZmVideoAppContextMenuFragment : Fragment() {
    /**
     * Static, with the fragment passed in; every argument may be null.
     */
    companion object {
        /** An app's menu entry picked: no file says what the entries do, so it runs nothing. */
        @JvmStatic
        fun s5(fragment: ZmVideoAppContextMenuFragment?, app: y5_2?, context: Context?, view: View?, position: Int) {
        }
    }
}
