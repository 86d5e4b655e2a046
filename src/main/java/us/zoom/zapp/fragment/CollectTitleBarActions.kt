package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment

/**
 * Collects title bar action events and hands them to the component's observer.
 */
internal suspend fun Fragment.collectTitleBarActions(component: ZappAppComponent) {
    // If no title bar view model exists, or it returns no flow, nothing is collected and the call
    // returns at once.
    val viewModel = component.titleBarViewModel ?: return
    viewModel.titleBarActionFlow()?.collect(ZappAppComponent.TitleBarActionObserver(component))
}
