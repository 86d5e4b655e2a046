package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.zoom.proguard.BaseFragment
import us.zoom.videomeetings.R

/** The present-mode share viewer: a plain labelled page (its renderer is the native core's). */
class PresentModeFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(R.string.zm_share_viewer_present_mode)
            gravity = Gravity.CENTER
        }

    companion object {
        @JvmStatic
        fun newInstance(): PresentModeFragment = PresentModeFragment()
    }
}
