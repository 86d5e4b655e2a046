package com.belrozo.videobox.vm

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import us.zoom.proguard.ZmMessengerInst
import us.zoom.videomeetings.R

/**
 * The my-profile page, opened from the drawer item "My profile": its button copies the link to a 1:1
 * chat with the user ([MyProfileViewModel]), and a line below tells whether it was copied.
 */
object MyProfilePage {
    @JvmStatic
    fun show(activity: FragmentActivity, container: ViewGroup) {
        // The factory runs only when the activity has no MyProfileViewModel yet. An existing one
        // is reused as it is.
        val viewModel = ViewModelProvider(activity, viewModelFactory {
            initializer { MyProfileViewModel(activity.application, ZmMessengerInst.getInstance()) }
        })[MyProfileViewModel::class.java]
        val status = TextView(activity)
        val page = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(activity).apply { setText(R.string.zm_my_profile_title) })
            addView(Button(activity).apply {
                setText(R.string.zm_btn_copy_my_chat_link)
                setOnClickListener { viewModel.copyMyDirectChatLinkToClipboard(activity) }
            })
            addView(status)
        }
        // Both observers follow the activity's lifecycle and stop when it is destroyed. A false
        // result shows the not-copied message; a true one leaves the text as it stands.
        viewModel.getCopyDoneLiveData().observe(activity) { status.setText(R.string.zm_msg_my_chat_link_copied) }
        viewModel.getCopyResultLiveData().observe(activity) { copied ->
            if (!copied) status.setText(R.string.zm_msg_my_chat_link_not_copied)
        }
        container.removeAllViews()
        container.addView(page)
    }
}
