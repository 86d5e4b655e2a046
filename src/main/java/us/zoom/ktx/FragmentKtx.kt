package us.zoom.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs block while the fragment's view is at least in minActiveState (started), again each time it gets there. */
fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Cancelled when the view is destroyed. repeatOnLifecycle cancels block below minActiveState
    // and restarts it on returning. Call this only while the fragment has a view, because
    // viewLifecycleOwner throws otherwise.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(minActiveState, block)
    }
}
