package us.zoom.zapp.fragment

import androidx.lifecycle.Lifecycle
import us.zoom.proguard.ZappContainerManager
import us.zoom.proguard.ZappLauncherLogic
import us.zoom.proguard.ZappOpenAppResult

class ZappAppComponent {

    /**
     * Collects the action sheet actions of the action sheet view model while the view is active.
     */
    private fun initActionSheetViewModelObserver() {
        getAttachedFragment().launchAndRepeatWithViewLifecycle {
            // If the view model is null, nothing is collected until the lifecycle restarts this
            // block.
            getActionSheetViewModel()?.actionSheetActions()?.collect(::onHandleActionSheetAction)
        }
    }

    /**
     * Collects the close zapp events of the callback view model while the view is active.
     */
    private fun initCallBackViewModelObserver() {
        // Close events are collected only while the fragment is resumed; collection stops on pause
        // and restarts on resume.
        getAttachedFragment().launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
            getCallBackViewModel()?.closeZappEvents()?.collect(::closeZapp)
        }
    }

    /**
     * Opens a new page for the given app id.
     */
    private fun freshZapp(appId: String) {
        getAttachedFragment().requireContext().executeLaunch { logic: ZappLauncherLogic, manager: ZappContainerManager ->
            logic.launch(appId, manager)
        }
    }

    private fun handleJsAppAction(result: ZappOpenAppResult) {
        // requireContext throws if the fragment is no longer attached.
        getAttachedFragment().requireContext().executeLaunch { logic: ZappLauncherLogic, manager: ZappContainerManager ->
            val currentZappAppId = manager.currentLayout?.appId
            // A null current layout gives a null id, so only a null result id could match; any
            // other mismatch leaves the page open.
            if (result.appId == currentZappAppId) {
                // The requested app is the one already shown, so the page is closed instead.
                (getAttachedFragment() as ZappAppFragment).activity?.finish()
            }
        }
    }
}
