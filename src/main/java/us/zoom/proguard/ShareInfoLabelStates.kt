package us.zoom.proguard

/** The share info label's "sharing" text (null: hidden). */
data class ShareUserInfoState(val content: String?) {
    val info: String?
        get() = content
}

/** The share info label's "waiting" text (null: hidden). */
data class ShareWaitingInfoState(val content: String?) {
    val info: String?
        get() = content
}

/**
 * Each alias names the same class, so values pass between the data and view layers without
 * conversion.
 */
typealias ShareUserInfoData = ShareUserInfoState
typealias ShareUserInfoViewState = ShareUserInfoState
typealias WaitingInfoData = ShareWaitingInfoState
typealias WaitingInfoViewState = ShareWaitingInfoState
