package com.belrozo.videobox.view.sip.sms

import android.view.View
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ptapp.PhoneProtos

/** The phone's messages screen: the lists it was answered with, by session. */
class SmsFragmentHost : Fragment() {
    /**
     * Keyed by session id, and a null id is a key too. A later list for the same session replaces
     * the earlier one.
     */
    val lists = HashMap<String?, List<*>>()

    companion object {
        /** A phone app shortcut clicked: no file says what it does, so it runs nothing. */
        @JvmStatic
        fun onAppShortcutClick(host: SmsFragmentHost?, shortcut: PhoneProtos.PBXZAppShortcutProto?) {
        }

        /** A list answered for a session: kept under it. */
        @JvmStatic
        fun onListResult(host: SmsFragmentHost?, sessionId: String?, list: List<*>?) {
            // A null list keeps what the session held. A null host drops the list.
            if (list != null) host?.lists?.put(sessionId, list)
        }
    }
}
