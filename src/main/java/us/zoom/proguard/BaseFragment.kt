package us.zoom.proguard

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/** The meeting UI's base fragment. */
open class BaseFragment : Fragment() {
    /** Closes the activity hosting this fragment with the result. */
    fun finishFragment(resultCode: Int, data: Intent?) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.run {
            setResult(resultCode, data)
            finish()
        }
    }

    /** On a tablet the fragment is shown in a panel: its result goes to the panel's fragment manager, under its class name. */
    fun setTabletFragmentResult(result: Bundle) {
        // Listeners must use the runtime class's name as the key, which differs between
        // subclasses.
        parentFragmentManager.setFragmentResult(javaClass.name, result)
    }
}
