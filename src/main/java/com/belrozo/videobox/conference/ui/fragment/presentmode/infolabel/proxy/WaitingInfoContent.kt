/*
 * Wraps a waiting-message text so it can later be passed, unchanged and possibly null, to a
 * ShareInfoLabelListener's waiting-info callback.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy

import us.zoom.proguard.ShareInfoLabelListener

internal class WaitingInfoContentNotifier(private val waitingInfo: String?) : Function1<ShareInfoLabelListener, Unit> {
    override fun invoke(listener: ShareInfoLabelListener) {
        listener.onWaitingInfoChanged(waitingInfo)
    }
}
