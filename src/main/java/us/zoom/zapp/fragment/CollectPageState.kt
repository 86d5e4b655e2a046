package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment

/**
 * Collects page state events and hands them to the component's observer.
 */
internal suspend fun Fragment.collectPageState(component: ZappAppComponent) {
    // A missing view model or a null flow ends the call without collecting anything.
    val viewModel = component.uiViewModel ?: return
    viewModel.pageStateFlow()?.collect(ZappAppComponent.PageStateObserver(component))
}
