package us.zoom.proguard

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Fragment argument helpers. */
object FragmentUtils {
    /** Where the page was opened from (argument "entrySource", 0 when not given). */
    @JvmStatic
    fun getEntrySource(fragment: Fragment): Int = fragment.arguments?.getInt("entrySource") ?: 0

    /** Hands [value] under [key] to whoever listens for [requestKey] on the manager. */
    @JvmStatic
    fun setResult(key: String, value: String, fragmentManager: FragmentManager, requestKey: String) {
        // With no listener for requestKey yet, the manager keeps the latest result until one
        // registers.
        fragmentManager.setFragmentResult(requestKey, bundleOf(key to value))
    }
}
