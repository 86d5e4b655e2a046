package us.zoom.uicommon.fragment

import androidx.fragment.app.DialogFragment
import us.zoom.proguard.SafeTransaction

/** A tip over a screen, shown under its tag; the tags of the tips on screen are known app-wide. */
open class ZMTipFragment : DialogFragment() {
    override fun onDestroy() {
        // Drops this tip's tag on destroy. A tip with no tag removes null.
        shownTags.remove(tag)
        super.onDestroy()
    }

    protected fun markShown(tag: String) {
        shownTags.add(tag)
    }

    companion object {
        /**
         * Shared by all tips in the process. A tag stays until its tip is destroyed.
         */
        private val shownTags = HashSet<String?>()

        @JvmStatic
        fun isTipShown(tag: String): Boolean = tag in shownTags

        /** Adds the tip under its tag to the transaction. */
        @JvmStatic
        fun applyTransaction(tip: ZMTipFragment?, tag: String?, transaction: SafeTransaction?) {
            // A null tip or transaction adds nothing.
            if (tip != null) transaction?.add(tip, tag)
        }
    }
}
