package com.belrozo.videobox.view.sip.videomail

import androidx.fragment.app.Fragment
import us.zoom.proguard.SafeTransaction
import us.zoom.uicommon.activity.ZMActivity

/** Records a video mail. */
class SipRecordVideomailActivity : ZMActivity() {
    companion object {
        /** Shows the screen's page under its tag in its content. */
        @JvmStatic
        fun applyTransaction(activity: SipRecordVideomailActivity?, tag: String?, transaction: SafeTransaction?) {
            // The page already under the tag is put back. With none, or no activity, a blank
            // Fragment stands in.
            val page = activity?.supportFragmentManager?.findFragmentByTag(tag) ?: Fragment()
            transaction?.replace(android.R.id.content, page, tag)
        }
    }
}
