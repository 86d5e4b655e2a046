/*
 * Collects detail-page contexts only while the fragment's view lifecycle is at least
 * mainActiveState, cancelling collection below it and restarting it on return.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectDetailPageOnLifecycle(
    fragment: Fragment,
    mainActiveState: Lifecycle.State,
    component: ZappLauncherComponent
) {
    // repeatOnLifecycle returns only once this lifecycle is destroyed, so the caller suspends
    // until then.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
        collectDetailPage(component)
    }
}
