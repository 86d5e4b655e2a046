/*
 * Applies each emitted visibility flag to the launcher, then to the UI view model.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityCollector(private val component: ZappLauncherComponent) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        component.setLauncherVisibility(value)
        // Skipped when there is no UI view model; the launcher is still updated.
        component.uiViewModel?.updateVisibility(value)
    }
}
