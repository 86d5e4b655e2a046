package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import us.zoom.proguard.ShareInfoLabelShareIntent
import us.zoom.proguard.ShareUIListenerManager
import us.zoom.proguard.ToolbarVisibilityListener

/** A shown toolbar clears the share info label's "sharing" text; a hidden one loads it again. */
internal class ShareInfoLabelStatusChangedListener(private val wrapper: ShareInfoLabelWrapper) : ToolbarVisibilityListener {
    override fun onToolbarVisibilityChanged(isVisible: Boolean) {
        // Every change is passed on, even the same visibility twice in a row.
        wrapper.sendIntent(ShareInfoLabelShareIntent.ShareUserInfoUpdate(isVisible))
    }
}

/** A change of the shared content shown refreshes the share info label. */
internal class ShareUIListener(private val wrapper: ShareInfoLabelWrapper) : ShareUIListenerManager.Listener {
    override fun onShareContentChanged() {
        // Any content change sends a refresh, whatever changed.
        wrapper.sendIntent(ShareInfoLabelShareIntent.Refresh)
    }
}
