package us.zoom.proguard

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ListAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Builds a menu dialog: a list of entries, each click handed to a listener. */
object AlertMenuFactory {
    /**
     * The context is not used; the dialog gets its context when it is shown.
     */
    @JvmStatic
    fun builder(context: Context): Builder = Builder()

    class Builder {
        private var adapter: ListAdapter? = null
        private var listener: DialogInterface.OnClickListener? = null

        // A later call replaces the earlier adapter and listener.
        fun setMenuAdapter(adapter: ListAdapter, listener: DialogInterface.OnClickListener): Builder {
            this.adapter = adapter
            this.listener = listener
            return this
        }

        // The dialog gets the adapter and listener as fields, not as arguments.
        fun build(): MenuDialog = MenuDialog().also {
            it.adapter = adapter
            it.listener = listener
        }
    }

    class MenuDialog : DialogFragment() {
        var adapter: ListAdapter? = null
        var listener: DialogInterface.OnClickListener? = null

        /**
         * A click on an entry reaches the listener with the entry's position.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext()).setAdapter(adapter, listener).create()

        /**
         * Shown under the tag "AlertMenu".
         */
        fun show(fragmentManager: FragmentManager) = show(fragmentManager, "AlertMenu")
    }
}
