package com.belrozo.videobox.conference.model.message

/** The conference's native messages, by what they tell. */
enum class ZmConfNativeMsgType {
    /**
     * Tells that proctoring mode's share status changed.
     */
    ON_PROCTORING_MODE_SHARE_STATUS_CHANGED,
}
