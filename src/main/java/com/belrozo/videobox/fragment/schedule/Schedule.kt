package com.belrozo.videobox.fragment.schedule

import androidx.fragment.app.Fragment
import us.zoom.proguard.SafeTransaction

/** The meeting scheduler's page. */
class a : Fragment() {
    companion object {
        /** Adds the page to the transaction. */
        @JvmStatic
        fun t5(page: a?, transaction: SafeTransaction?) {
            // A null page or transaction adds nothing; the tag is the class name.
            if (page != null) transaction?.add(page, a::class.java.name)
        }
    }
}

/** The meeting scheduler's second page. */
class b_2 : Fragment() {
    companion object {
        /** Adds the page to the transaction. */
        @JvmStatic
        fun t5(page: b_2?, transaction: SafeTransaction?) {
            // A null page or transaction adds nothing; the tag is the class name.
            if (page != null) transaction?.add(page, b_2::class.java.name)
        }
    }
}
