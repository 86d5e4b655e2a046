package com.belrozo.videobox.view.sip.efax

import android.view.View
import androidx.fragment.app.Fragment
import com.belrozo.videobox.view.sip.EfaxHost

/** The actions offered for a fax. */
class EfaxActionHandler : Any() {
    /**
     * Every argument may be null, and none is read.
     */
    companion object {
        /** A fax action picked: no file says what it does, so it runs nothing. */
        @JvmStatic
        fun onMenuItemClick(host: EfaxHost?, handler: EfaxActionHandler?, view: View?, position: Int) {
        }
    }
}
