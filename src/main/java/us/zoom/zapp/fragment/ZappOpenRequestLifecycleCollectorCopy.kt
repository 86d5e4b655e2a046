/*
 * Runs collectOpenRequestsCopy within the fragment's view lifecycle, so it must be called only
 * after the view exists.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun ZappAppComponent.launchOpenRequestCollectorCopy(
    fragment: Fragment,
    mainActiveState: Lifecycle.State
) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // Each time the view reaches mainActiveState a new collection starts; dropping below that
        // state cancels it.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            collectOpenRequestsCopy()
        }
    }
}
