/*
 * Routes click events from callBackViewModel's flow to the component's back, close or right-menu
 * handlers. This only happens while the fragment's view lifecycle is at least mainActiveState.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ZappLauncherComponent.observeCallBackViewModel(
    fragment: Fragment,
    mainActiveState: Lifecycle.State
) {
    // Restarts collection each time the view lifecycle reaches mainActiveState.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
        // A null callBackViewModel ends this round without collecting, and the block is tried
        // again the next time the state is reached.
        val model = callBackViewModel ?: return@repeatOnLifecycle
        flow(model).collect {
            when (it.first) {
                ZappCallBackEventName.ON_TITTLE_BAR_LEFT_BTN_CLICKED -> backAction()
                ZappCallBackEventName.ON_CLOSE_CLICKED -> closeAction()
                // The event's second value is converted with toInt() and passed to rightMenuClick.
                // Any other event name falls through to the empty else branch and is ignored.
                ZappCallBackEventName.ON_TITLE_BAR_RIGHT_BTN_CLICKED -> rightMenuClick(
                    it.second.toInt()
                )
                else -> {}
            }
        }
    }
}
