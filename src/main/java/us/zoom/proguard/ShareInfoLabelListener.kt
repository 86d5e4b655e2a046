package us.zoom.proguard

/** Told when the share info label's waiting text or sharing user's text changes (null: none). */
interface ShareInfoLabelListener {
    fun onWaitingInfoChanged(waitingInfo: String?)

    fun onShareUserInfoChanged(shareUserInfo: String?)
}
