package us.zoom.zapp.helper

import android.app.Activity
import us.zoom.uicommon.activity.ZMActivity

/** App page helpers for their activity. */
object ZappHelper {
    /** The activity finishes on back again, as before an app page turned that off. */
    @JvmStatic
    fun resetActivityState(activity: Activity?) {
        (activity as? ZMActivity)?.disableFinishActivityByGesture(false)
    }
}
