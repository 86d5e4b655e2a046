package com.belrozo.videobox

import androidx.fragment.app.Fragment
import us.zoom.proguard.SafeTransaction
import us.zoom.uicommon.activity.ZMActivity

/** The chat (IM) activity that routed chat pages open in. */
open class IMActivity : ZMActivity() {
    companion object {
        const val ACTION_SHOW_UNREAD_MESSAGE_MM = "actionShowUnreadMessageMM"

        /** A button of the screen's dialog closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: android.content.DialogInterface, which: Int) {
            // Every button closes the dialog alike, because which is not checked.
            dialog.dismiss()
        }
    }

    /** The chat activity's fragment transactions. */
    class IMActivityHelper {
        companion object {
            /** The page takes the content, under its class name. */
            @JvmStatic
            fun applyTransaction(host: Fragment?, page: Fragment?, transaction: SafeTransaction?) {
                // Replace removes any fragment already in the content; the class name becomes its
                // tag for later lookup.
                if (page != null) transaction?.replace(android.R.id.content, page, page.javaClass.name)
            }
        }
    }

    /** Switches the activity's content from one chat page to another. */
    class FragmentSwitcher {
        companion object {
            /** The page switched to takes the content under its tag. */
            @JvmStatic
            fun switchFragment(switcher: FragmentSwitcher?, tag: String?, from: Fragment?, to: Fragment?, transaction: SafeTransaction?) {
                // A null target leaves the transaction untouched, and replace drops the page
                // currently shown.
                if (to != null) transaction?.replace(android.R.id.content, to, tag)
            }
        }
    }
}
