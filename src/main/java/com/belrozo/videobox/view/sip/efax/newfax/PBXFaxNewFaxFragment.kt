package com.belrozo.videobox.view.sip.efax.newfax

import android.view.View
import androidx.fragment.app.Fragment

/** Writes a new fax. */
class PBXFaxNewFaxFragment : Fragment() {
    /** Told of the new fax's actions. */
    interface NewFaxActionListener

    /**
     * Every argument may be null, and none is read.
     */
    companion object {
        /** A new fax's menu entry picked: no file says what it does, so it runs nothing. */
        @JvmStatic
        fun onMenuItemClick(listener: NewFaxActionListener?, fragment: PBXFaxNewFaxFragment?, view: View?, position: Int) {
        }
    }
}
