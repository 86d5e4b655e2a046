package us.zoom.proguard

/** Why the list of share sources is refreshed. */
enum class ShareSourceChangeReason {
    SYNCHRONIZE,
    OnDataReceived,
    OnVideoReceived,
    OnActiveSpeakerHasVideo,
    OnActiveSpeakerNoVideo,
    OnVideoUnmuted,
    OnVideoMuted,
    OnVideoLayoutToSpeaker,
    OnVideoLayoutToNormal,
    /**
     * Passed when a share source stops, so the subscription follows the new list.
     */
    FollowShareSource,
}
