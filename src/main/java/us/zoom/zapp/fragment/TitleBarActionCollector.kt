/*
 * Hands each title bar action the flow emits to the component's onHandleTitleBarAction, in
 * emission order.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.TitleBarAction

internal class TitleBarActionCollector(private val component: ZappLauncherComponent):
    FlowCollector<TitleBarAction> {
    override suspend fun emit(value: TitleBarAction) {
        component.onHandleTitleBarAction(value)
    }
}
