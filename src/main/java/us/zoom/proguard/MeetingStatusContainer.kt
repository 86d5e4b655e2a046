package us.zoom.proguard

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import us.zoom.videomeetings.R

/** The conference screen's status area: tips about the meeting's shares. */
class MeetingStatusContainer(private val activity: FragmentActivity) {
    fun showNewNormalShareTip(screenName: String?) {
        // Each call shows a new toast; earlier ones are not cancelled.
        Toast.makeText(activity, activity.getString(R.string.zm_msg_new_normal_share_tip, screenName), Toast.LENGTH_SHORT).show()
    }

    fun refreshMultiShareLabel() {
        // The conference screen has no multi-share label in this build, so there is nothing to refresh.
    }
}
