package com.belrozo.videobox.conference.viewmodel.livedata

/** The conference's live data, by what they carry. */
enum class ZmConfLiveDataType {
    /**
     * Carries the toolbar's visibility.
     */
    ON_TOOLBAR_VISIBILITY,
}
