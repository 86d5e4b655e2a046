package com.tornevo.core.fragment

import androidx.fragment.app.DialogFragment

/** A question put to the user; confirming it closes it. */
open class ConfirmFragment : DialogFragment() {
    /**
     * An override that skips super leaves the dialog open.
     */
    open fun handleConfirm() {
        dismiss()
    }
}
