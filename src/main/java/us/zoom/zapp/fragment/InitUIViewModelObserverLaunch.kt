package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects page state events while the fragment's view lifecycle is at least
 * in the given state.
 */
internal suspend fun Fragment.initUIViewModelObserverLaunch(
    mainActiveState: Lifecycle.State,
    component: ZappAppComponent,
) {
    // The block is cancelled below the given state and restarted on return, so page state is
    // collected again after each resume.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
        collectPageState(component)
    }
}
