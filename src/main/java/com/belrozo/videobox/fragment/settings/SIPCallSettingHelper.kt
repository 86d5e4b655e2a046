package com.belrozo.videobox.fragment.settings

import android.os.Bundle

/** The phone call settings' helper: the results its pages hand back. */
class SIPCallSettingHelper {
    /** The last result by its request key. */
    val results = HashMap<String, Bundle>()

    companion object {
        /** Keeps a page's result under its request key. */
        @JvmStatic
        fun b(helper: SIPCallSettingHelper?, requestKey: String, result: Bundle) {
            // A null helper stores nothing; a second result under the same key replaces the first.
            helper?.results?.put(requestKey, result)
        }
    }
}
