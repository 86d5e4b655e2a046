package com.belrozo.videobox.conference.ui.view.viewpager

import androidx.fragment.app.Fragment
import us.zoom.proguard.SafeTransaction

/** A page of the conference's view pager. */
class a : Fragment() {
    companion object {
        /** Adds the page to the transaction. */
        @JvmStatic
        fun a(page: a?, transaction: SafeTransaction?) {
            // A null page or transaction adds nothing; the tag is the class name.
            if (page != null) transaction?.add(page, a::class.java.name)
        }
    }
}
