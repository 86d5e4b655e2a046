package com.belrozo.videobox.view.sip.efax

import android.view.View
import androidx.fragment.app.Fragment
import com.belrozo.videobox.view.sip.g_2
import us.zoom.proguard.xm1

/** The phone's fax history. */
class PBXFaxHistoryFragment : Fragment() {
    /**
     * Every argument may be null, and none is read.
     */
    companion object {
        /** A fax's menu entry picked: no file says what the entries do, so it runs nothing. */
        @JvmStatic
        fun u5(adapter: g_2?, fragment: PBXFaxHistoryFragment?, item: xm1?, view: View?, position: Int) {
        }
    }
}
