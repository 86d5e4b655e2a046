/*
 * Wraps a share-user text so it can later be passed, unchanged and possibly null, to a
 * ShareInfoLabelListener.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy

import us.zoom.proguard.ShareInfoLabelListener

internal class ShareUserInfoContentNotifier(private val shareUserInfo: String?) : Function1<ShareInfoLabelListener, Unit> {
    override fun invoke(listener: ShareInfoLabelListener) {
        listener.onShareUserInfoChanged(shareUserInfo)
    }
}
