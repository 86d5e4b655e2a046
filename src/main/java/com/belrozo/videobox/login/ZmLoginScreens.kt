package com.belrozo.videobox.login

import androidx.fragment.app.Fragment
import us.zoom.proguard.SafeTransaction
import us.zoom.uicommon.activity.ZMActivity

/** The sign-in step that asks to allow this device. */
class ZmAllowDeviceFragment : Fragment()

/** The screen that shows the allow-device step. */
class ZmAllowDeviceActivity : ZMActivity() {
    companion object {
        /** Shows the step in the screen's content. */
        @JvmStatic
        fun i0(fragment: ZmAllowDeviceFragment?, transaction: SafeTransaction?) {
            // Replace removes whatever the content held. A null fragment or transaction shows
            // nothing.
            if (fragment != null) transaction?.replace(android.R.id.content, fragment, ZmAllowDeviceFragment::class.java.name)
        }
    }
}

/** The one-time-password sign-in step. */
class ZmOTPLoginFragment : Fragment()

/** The screen that shows the one-time-password step. */
class ZmOTPLoginActivity : ZMActivity() {
    companion object {
        /** Shows the step in the screen's content. */
        @JvmStatic
        fun i0(fragment: ZmOTPLoginFragment?, transaction: SafeTransaction?) {
            // Replace removes whatever the content held. A null fragment or transaction shows
            // nothing.
            if (fragment != null) transaction?.replace(android.R.id.content, fragment, ZmOTPLoginFragment::class.java.name)
        }
    }
}
