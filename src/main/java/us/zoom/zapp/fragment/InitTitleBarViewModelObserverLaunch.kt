package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects title bar action events while the fragment's view lifecycle is at least
 * in the given state.
 */
internal suspend fun Fragment.initTitleBarViewModelObserverLaunch(
    mainActiveState: Lifecycle.State,
    component: ZappAppComponent,
) {
    // repeatOnLifecycle starts the block each time the view reaches the state and cancels it when
    // it drops below, so collection stops while the view is in the background.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
        collectTitleBarActions(component)
    }
}
