package com.belrozo.videobox.fragment.tablet.settings

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.CallOutLabelSelectedEvent
import us.zoom.proguard.EventBusHolder
import us.zoom.videomeetings.R

/** Asks for the custom call-out label ("other" type) and posts it as a [CallOutLabelSelectedEvent]. */
class SettingsNavigator : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext())
        // The field starts with the label given to showDialog; with none, it starts empty.
        input.setText(arguments?.getString(ARG_LABEL))
        // OK posts the text as typed, even when empty; cancel posts nothing.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.zm_pbx_call_out_label_other)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                EventBusHolder.getInstance().post(CallOutLabelSelectedEvent(input.text.toString(), LABEL_TYPE_OTHER))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_LABEL = "label"
        private const val LABEL_TYPE_OTHER = 4

        fun showDialog(manager: FragmentManager, label: String) {
            val dialog = SettingsNavigator()
            // The label goes in the arguments, so a recreated dialog gets it back.
            dialog.arguments = Bundle().apply { putString(ARG_LABEL, label) }
            dialog.show(manager, SettingsNavigator::class.java.name)
        }

        /**
         * The fragment must be attached, or reading its parent fragment manager throws.
         */
        fun showInActivity(fragment: Fragment, label: String) = showDialog(fragment.parentFragmentManager, label)
    }
}
