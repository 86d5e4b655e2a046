package us.zoom.proguard

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import us.zoom.videomeetings.R

/** Asks before a link of a chat is opened; "Open" opens it. */
class NavDialog : DialogFragment() {
    companion object {
        private const val ARG_URL = "url"

        @JvmStatic
        fun newInstance(url: String?): NavDialog = NavDialog().apply { arguments = BundleHelper.create(ARG_URL, url) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing url shows as empty in the prompt, and Open then passes null.
        val url = arguments?.getString(ARG_URL)
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.zm_mm_open_link_prompt, url ?: ""))
            .setPositiveButton(R.string.zm_mm_open_link) { _, _ -> IntentResolver.openUrl(context, url) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
