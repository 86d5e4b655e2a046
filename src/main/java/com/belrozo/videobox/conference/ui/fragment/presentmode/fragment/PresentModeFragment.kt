package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.ShareInfoLabelWrapper
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel.Companion.fromFragment
import us.zoom.proguard.BaseFragment
import us.zoom.proguard.ShareInfoLabelRequestIntent
import us.zoom.videomeetings.R

/**
 * The present-mode share viewer: a plain labelled page (its renderer is the native core's) with the
 * share-info label over it.
 */
class PresentModeFragment : BaseFragment() {
    /**
     * The lambda is kept, not called here; each call looks up the view model again.
     */
    private val shareInfoLabel = ShareInfoLabelWrapper(false) { fromFragment() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(TextView(inflater.context).apply {
                setText(R.string.zm_share_viewer_present_mode)
                gravity = Gravity.CENTER
            })
            // The panel is added after the text, so it draws over it. With no panel view, only the
            // text shows.
            shareInfoLabel.createShareInfoLabelPanelView(inflater.context)?.let { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wrapper is set up before the first refresh is sent. If no view model is found, no
        // refresh is sent.
        shareInfoLabel.init(this)
        // The label's first texts are asked for once the viewer shows; share changes refresh them later.
        fromFragment()?.sendIntent(ShareInfoLabelRequestIntent.Refresh)
    }

    companion object {
        /**
         * Each call gives a new fragment with no arguments.
         */
        @JvmStatic
        fun newInstance(): PresentModeFragment = PresentModeFragment()
    }
}
