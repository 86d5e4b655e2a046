/*
 * A dialog fragment whose only view is a container holding a stack of setting pages. show packs
 * the first page's class name and arguments into the host's arguments, and onViewCreated creates
 * that page by name in the container. pushFragment replaces the current page and records it on the
 * child back stack. The dialog's back press unwinds that stack before the dialog closes.
 */
package us.zoom.proguard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.videomeetings.R

/** A settings panel (tablet): shows a setting page by class name, and the pages pushed over it. */
open class SettingsHostFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.zm_settings_host_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = arguments?.getString(ARG_FRAGMENT)
        // This runs only on a fresh creation. After recreation the child fragment manager restores
        // the pages itself, and adding the page again would stack a duplicate.
        if (savedInstanceState == null && name != null) {
            // The fragment factory needs a public no-argument constructor for the named class.
            val page = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, name)
            page.arguments = arguments?.getBundle(ARG_ARGS)
            childFragmentManager.beginTransaction().add(R.id.zm_settings_host_container, page).commit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                // isAdded guards childFragmentManager, which throws when the host is not attached.
                if (isAdded && childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack()
                else super.onBackPressed()
            }
        }

    /** Shows the page over the current one; back returns to it. */
    fun pushFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.zm_settings_host_container, fragment).addToBackStack(null).commit()
    }

    companion object {
        private const val ARG_FRAGMENT = "fragmentClass"
        private const val ARG_ARGS = "fragmentArgs"

        @JvmStatic
        fun show(manager: FragmentManager?, fragmentClass: String, args: Bundle?) {
            // A null manager shows nothing.
            manager ?: return
            val host = SettingsHostFragment()
            host.arguments = Bundle().apply {
                putString(ARG_FRAGMENT, fragmentClass)
                putBundle(ARG_ARGS, args)
            }
            host.show(manager, SettingsHostFragment::class.java.name)
        }
    }
}
