package us.zoom.proguard

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

/** Fragment transactions that are dropped once the activity is destroyed and survive a saved state. */
object FragmentTransactions {
    fun startSafeTransaction(activity: FragmentActivity, block: FragmentTransaction.() -> Unit) {
        val fm = activity.supportFragmentManager
        // A destroyed manager cannot run transactions, so the request is dropped.
        if (fm.isDestroyed) {
            return
        }
        val transaction = fm.beginTransaction().apply(block)
        // A plain commit after the state is saved throws. This one goes through, but it is lost if
        // the activity is recreated from that saved state.
        if (fm.isStateSaved) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }
}

/** Makes the fragment of the meeting's driving scene. */
object ZmDriverFragmentFactory {
    fun create(): Fragment = ZmDriverFragment()

    /** The driving scene: a plain labelled page, like the other scene pages. */
    class ZmDriverFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                text = "Driver Page"
                textSize = 30f
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.BLACK)
            }
    }
}
