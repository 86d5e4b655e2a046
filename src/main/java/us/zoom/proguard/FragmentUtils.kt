package us.zoom.proguard

import androidx.fragment.app.Fragment

/** Fragment argument helpers. */
object FragmentUtils {
    /** Where the page was opened from (argument "entrySource", 0 when not given). */
    @JvmStatic
    fun getEntrySource(fragment: Fragment): Int = fragment.arguments?.getInt("entrySource") ?: 0
}
