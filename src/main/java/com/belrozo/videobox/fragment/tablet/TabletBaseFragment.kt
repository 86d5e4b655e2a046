package com.belrozo.videobox.fragment.tablet

import androidx.fragment.app.Fragment
import us.zoom.proguard.SafeTransaction

/** The base of the tablet layout's pages. */
open class TabletBaseFragment : Fragment() {
    companion object {
        /** Adds the page under its tag to the transaction. */
        @JvmStatic
        fun s5(host: TabletBaseFragment?, page: Fragment?, tag: String?, transaction: SafeTransaction?) {
            // A null page or transaction adds nothing; the tag may be null.
            if (page != null) transaction?.add(page, tag)
        }
    }
}
