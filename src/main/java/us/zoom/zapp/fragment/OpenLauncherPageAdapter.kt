/*
 * Adapts a chosen ZappContext into an onOpenZappLauncherPage call on a receiver held as Any?.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.protos.ZappProtos

private class OpenLauncherPageAdapter(private val receiver: Any?) :
    (ZappProtos.ZappContext) -> Unit {
    /**
     * The cast throws if receiver is null or of another type.
     */
    override fun invoke(chosenContext: ZappProtos.ZappContext) {
        (receiver as ZappLauncherComponent).onOpenZappLauncherPage(chosenContext)
    }
}
