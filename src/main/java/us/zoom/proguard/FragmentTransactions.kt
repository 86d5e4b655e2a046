package us.zoom.proguard

import androidx.fragment.app.FragmentTransaction

/** The fragment transaction a screen fills in its transaction callback. */
typealias wj0 = FragmentTransaction

/** Runs a screen's fragment transaction. */
class c72 {
    /** Fills in the transaction. */
    fun interface b_2 {
        fun a(transaction: wj0?)
    }
}
