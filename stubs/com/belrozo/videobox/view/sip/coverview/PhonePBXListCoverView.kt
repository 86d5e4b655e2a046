package com.belrozo.videobox.view.sip.coverview

import android.content.Context
import android.widget.FrameLayout

/**
 * Stand-in for the meeting SDK's phone call-list cover view, which cannot be had: ValueFunction
 * hands it the position that was picked, and it keeps it.
 */
class PhonePBXListCoverView(context: Context) : FrameLayout(context) {
    var selectedPosition: Int? = null

    companion object {
        @JvmStatic
        fun m(view: PhonePBXListCoverView, position: Int?) {
            view.selectedPosition = position
        }
    }
}
