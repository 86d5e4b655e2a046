package us.zoom.zimmsg.draft

import android.view.View
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.proguard.r02

/** The chat's drafts. */
open class MMDraftsFragment : Fragment() {
    companion object {
        /** A draft's menu entry picked: no file says what the entries do, so it runs nothing. */
        @JvmStatic
        fun y5(adapter: r02?, draft: ZMsgProtos.DraftItemInfo?, fragment: MMDraftsFragment?, view: View?, position: Int) {
        }

        /** A button of the page's dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(fragment: MMDraftsFragment?, dialog: android.content.DialogInterface, which: Int) {
            // Every button, whatever which is, only dismisses.
            dialog.dismiss()
        }
    }
}

/** The chat's scheduled drafts. */
class MMDraftsScheduleFragment : Fragment() {
    companion object {
        /** A scheduled draft's menu entry picked: no file says what the entries do, so it runs nothing. */
        @JvmStatic
        fun x5(adapter: r02?, draft: ZMsgProtos.DraftItemInfo?, fragment: MMDraftsScheduleFragment?, view: View?, position: Int) {
        }
    }
}
