/*
 * Adapts auth-page requests into onOpenAuthPage calls on a receiver held as Any?.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.protos.ZappProtos

private class OpenAuthPageAdapter(private val receiver: Any?) :
    (ZappProtos.ZappAuthInfo) -> Unit {
    /**
     * The cast throws if receiver is null or not a ZappLauncherComponent.
     */
    override fun invoke(authInfo: ZappProtos.ZappAuthInfo) {
        (receiver as ZappLauncherComponent).onOpenAuthPage(authInfo)
    }
}
