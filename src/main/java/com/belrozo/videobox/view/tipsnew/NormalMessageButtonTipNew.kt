package com.belrozo.videobox.view.tipsnew

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.TipMessage
import us.zoom.uicommon.fragment.ZMTipFragment

/** A tip with a message and a button that closes it. */
class NormalMessageButtonTipNew : ZMTipFragment() {
    /**
     * Kept across calls so a dialog built later, in onCreateDialog, shows the latest message.
     */
    private var message: String? = null

    /** Shows [tip] over the screen of [fragmentManager]; a tip already shown takes the new message. */
    fun showforCS(fragmentManager: FragmentManager, tip: TipMessage) {
        message = tip.message
        // Already added: only the open dialog's text changes, and the tip is neither marked nor
        // shown again.
        if (isAdded) {
            (dialog as? AlertDialog)?.setMessage(message)
            return
        }
        markShown(tip.tag)
        show(fragmentManager, tip.tag)
    }

    /**
     * The OK button has no listener, so pressing it just closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
