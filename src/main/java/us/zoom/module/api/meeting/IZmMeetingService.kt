package us.zoom.module.api.meeting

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
}
