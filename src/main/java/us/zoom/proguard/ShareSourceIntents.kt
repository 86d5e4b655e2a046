package us.zoom.proguard

/** An intent sent to the share source view model. */
interface ShareSourceIntent

/** A change of the share sources' status that the share source use case handles. */
sealed class ShareSourceStatusIntent : ShareSourceIntent {
    object OnShareDataReceived : ShareSourceStatusIntent()

    object OnShareVideoReceived : ShareSourceStatusIntent()

    object OnSharePageChanged : ShareSourceStatusIntent()

    /**
     * Data class compared by holder, so two stops of the same source are equal.
     */
    data class OnShareSourceStopped(private val holder: ShareSessionHolder?) : ShareSourceStatusIntent() {
        fun a() = holder
    }

    data class OnActiveSpeakerError(private val hasVideo: Boolean) : ShareSourceStatusIntent() {
        fun a() = hasVideo
    }

    data class OnVideoUnmuted(private val isUnmuted: Boolean) : ShareSourceStatusIntent() {
        fun a() = isUnmuted
    }

    data class OnVideoLayoutToSpeaker(private val isSpeaker: Boolean) : ShareSourceStatusIntent() {
        fun a() = isSpeaker
    }
}

/** The share source view model's own status changes. */
sealed class ShareSourceStatusChangedIntent : ShareSourceStatusIntent() {
    /** The recommended share source changed. */
    data class StateChanged(private val holder: ShareSessionHolder?) : ShareSourceStatusChangedIntent() {
        fun a() = holder
    }
}

/** A user's choice of the share source to show. */
sealed class ShareSourceControlIntent : ShareSourceIntent {
    /**
     * The target is non-null: a switch always names a source.
     */
    data class SwitchShareSource(private val target: ShareSessionHolder) : ShareSourceControlIntent() {
        fun a() = target
    }

    object UserLeaveToggleViewer : ShareSourceControlIntent()

    object BackToAllSourcesFromSwitcher : ShareSourceControlIntent()
}

/** Asks for the displayed share source to be worked out again: after a share's data, video or start and stop. */
interface RefreshDisplayShareSourceIntent : ShareSourceIntent {
    /**
     * These objects are ShareSourceRefreshIntent, distinct from the same-named
     * ShareSourceStatusIntent objects; an is-check must name the parent type.
     */
    object OnShareDataReceived : ShareSourceRefreshIntent

    object OnShareVideoReceived : ShareSourceRefreshIntent

    data class OnDataSharingStarted(private val holder: ShareSessionHolder?) : ShareSourceRefreshIntent {
        fun a() = holder
    }

    object OnDataSharingStopped : ShareSourceRefreshIntent
}

/** The refresh intents the share source view model handles, its own included: after a new recommendation or list. */
interface ShareSourceRefreshIntent : RefreshDisplayShareSourceIntent {
    /**
     * Because this interface extends RefreshDisplayShareSourceIntent, Refresh and ListChanged are
     * also RefreshDisplayShareSourceIntent and ShareSourceIntent.
     */
    object Refresh : ShareSourceRefreshIntent

    object ListChanged : ShareSourceRefreshIntent
}
