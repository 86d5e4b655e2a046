package com.belrozo.videobox.confapp.proctoring

import androidx.fragment.app.Fragment
import us.zoom.proguard.SafeTransaction

/** The proctoring gallery of the meeting. */
open class ZmProctoringGalleryFragment : Fragment()

/** The main screen's proctoring gallery. */
class ZmMainProctoringGalleryFragment : ZmProctoringGalleryFragment() {
    companion object {
        /** Adds the gallery to the transaction. */
        @JvmStatic
        fun r5(fragment: ZmProctoringGalleryFragment?, transaction: SafeTransaction?) {
            // A null fragment or transaction adds nothing. The tag is the base class name, also
            // for this subclass.
            if (fragment != null) transaction?.add(fragment, ZmProctoringGalleryFragment::class.java.name)
        }
    }
}
