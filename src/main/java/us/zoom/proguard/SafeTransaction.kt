package us.zoom.proguard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/** A fragment transaction that a screen's transaction callback fills in. */
class SafeTransaction(val transaction: FragmentTransaction) {
    /**
     * Each call only records into the wrapped transaction; committing is up to its owner.
     */
    fun add(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.add(containerId, fragment, tag)
    }

    fun add(fragment: Fragment, tag: String?) {
        transaction.add(fragment, tag)
    }

    fun replace(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerId, fragment, tag)
    }
}

/** Runs a screen's fragment transaction. */
class TransactionRunner {
    /** Fills in the transaction. */
    fun interface Action {
        /**
         * The transaction may be null, so an action must check it before filling it in.
         */
        fun run(transaction: SafeTransaction?)
    }
}
