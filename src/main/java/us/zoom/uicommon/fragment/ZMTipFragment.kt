package us.zoom.uicommon.fragment

import androidx.fragment.app.Fragment
import us.zoom.proguard.SafeTransaction

/** A tip shown over a screen. */
open class ZMTipFragment : Fragment() {
    companion object {
        /** Adds the tip under its tag to the transaction. */
        @JvmStatic
        fun applyTransaction(tip: ZMTipFragment?, tag: String?, transaction: SafeTransaction?) {
            if (tip != null) transaction?.add(tip, tag)
        }
    }
}
