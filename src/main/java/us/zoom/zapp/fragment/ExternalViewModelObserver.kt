/*
 * Hands events from externalViewModel's externalEventFlow to a ZappContextCollector bound to this
 * component. Collection runs only while the fragment's view lifecycle is at least mainActiveState.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ZappLauncherComponent.observeExternalViewModel(
    fragment: Fragment,
    mainActiveState: Lifecycle.State
) {
    // Restarts collection each time the view lifecycle reaches mainActiveState.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
        val model = externalViewModel ?: return@repeatOnLifecycle
        // A null model or null flow ends this round without collecting, and the block runs again
        // when the state is next reached.
        val flow = model.externalEventFlow() ?: return@repeatOnLifecycle
        flow.collect(ZappContextCollector(this@observeExternalViewModel))
    }
}
