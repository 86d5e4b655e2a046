package us.zoom.proguard

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.IShareInfoLabelIntent

/** Asks the share info label to load its texts again. */
sealed class ShareInfoLabelRequestIntent : IShareInfoLabelIntent {
    /**
     * Refresh exists in both sealed classes as distinct objects, so a when must qualify which one
     * it means.
     */
    object Refresh : ShareInfoLabelRequestIntent()

    object Reload : ShareInfoLabelRequestIntent()
}

/** A change of the share that the share info label tells of. */
sealed class ShareInfoLabelShareIntent : IShareInfoLabelIntent {
    object Refresh : ShareInfoLabelShareIntent()

    data class ShareUserInfoUpdate(val shouldClear: Boolean) : ShareInfoLabelShareIntent()

    object HideShareUserInfo : ShareInfoLabelShareIntent()
}
