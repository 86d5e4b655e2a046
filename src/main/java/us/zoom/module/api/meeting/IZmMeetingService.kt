package us.zoom.module.api.meeting

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The meeting module's service as other modules find it through the service locator.
 */
interface IZmMeetingService {
    /** True when the embedding SDK app exports the whiteboard file itself. */
    fun exportWhiteboardFileBySDK(fragment: Fragment): Boolean

    /** The main conference view model of the activity (null: none). */
    fun getMainConfViewModel(activity: FragmentActivity?): Any?

    /** True while the meeting toolbar is shown. */
    fun isToolbarShowing(mainConfViewModel: Any?): Boolean

    /** True while the user edits (annotates) the shared content. */
    fun isInEdit(mainConfViewModel: Any?): Boolean

    // The app pages' calls. A meeting module without apps takes them as: no thumbnail, no video change,
    // nothing recorded or started, no paired room and no meeting number.

    /** Hides the meeting's floating thumbnail. */
    fun hideThumbnail() {}

    /**
     * true turns the user's video on, and false turns it off.
     */
    fun openOrCloseVideo(open: Boolean) {}

    /** Records that the app was opened, for the meeting it is started in. */
    fun writeZappOpenedInfo(appId: String, appName: String) {}

    /**
     * Starts a meeting in which the app with appId opens.
     */
    fun startMeetingForZapp(activity: Activity, appId: String) {}

    fun isPairedZR(): Boolean = false

    /**
     * 0 stands for no meeting number.
     */
    fun getMeetingNo(): Long = 0

    /**
     * The paired room's meeting number, or 0 when there is none.
     */
    fun getZRMeetingNo(): Long = 0

    /**
     * Opens the app on the paired room.
     */
    fun openZoomAppOnZR(appId: String, appName: String, meetingType: Int, launchParams: String) {}
}
