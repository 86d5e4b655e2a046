package us.zoom.proguard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/** A transaction on the fragment's children, dropped once they are destroyed and kept over a saved state. */
fun Fragment.startSafeTransaction(block: FragmentTransaction.() -> Unit) {
    val fm = childFragmentManager
    // A destroyed manager takes no transactions, so block never runs.
    if (fm.isDestroyed) {
        return
    }
    val transaction = fm.beginTransaction().apply(block)
    // After the state is saved, commit() throws IllegalStateException. This commit goes through,
    // but it is lost if the fragment is restored.
    if (fm.isStateSaved) {
        transaction.commitAllowingStateLoss()
    } else {
        transaction.commit()
    }
}
