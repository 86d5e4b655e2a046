package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy

import us.zoom.proguard.ShareInfoLabelListener

/** Holds the share info label's current texts and tells each registered listener of a change. */
class ShareInfoLabelProxy {
    private val listeners = mutableListOf<ShareInfoLabelListener>()
    private var waitingInfo: String? = null
    private var shareUserInfo: String? = null

    fun getWaitingInfo(): String? = waitingInfo

    fun getShareUserInfo(): String? = shareUserInfo

    fun updateWaitingInfo(info: String?) {
        // The value is stored before notifying, so a listener reading getWaitingInfo sees the new
        // text.
        waitingInfo = info
        // Notifying goes over a copy, so a listener may add or remove listeners while it is told.
        listeners.toList().forEach(WaitingInfoContentNotifier(info))
    }

    fun updateShareUserInfo(info: String?) {
        shareUserInfo = info
        listeners.toList().forEach(ShareUserInfoContentNotifier(info))
    }

    fun addListener(listener: ShareInfoLabelListener) {
        // A listener is kept only once; adding it again is ignored, so it is never told twice.
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: ShareInfoLabelListener) {
        listeners.remove(listener)
    }
}
