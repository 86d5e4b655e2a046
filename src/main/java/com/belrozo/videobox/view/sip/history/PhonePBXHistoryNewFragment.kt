package com.belrozo.videobox.view.sip.history

import android.view.View
import androidx.fragment.app.Fragment
import us.zoom.proguard.nn

/** The phone's call history. */
class PhonePBXHistoryNewFragment : Fragment() {
    /** The history's menu adapter. */
    class t

    /**
     * Every argument may be null, and none is read.
     */
    companion object {
        /** A call's menu entry picked: no file says what the entries do, so it runs nothing. */
        @JvmStatic
        fun u5(adapter: t?, fragment: PhonePBXHistoryNewFragment?, item: nn?, view: View?, position: Int) {
        }
    }
}
