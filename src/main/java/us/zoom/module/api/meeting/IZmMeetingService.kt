package us.zoom.module.api.meeting

import androidx.fragment.app.Fragment

/**
 * The meeting module's service as other modules find it through the service locator.
 */
interface IZmMeetingService {
    /** True when the embedding SDK app exports the whiteboard file itself. */
    fun exportWhiteboardFileBySDK(fragment: Fragment): Boolean
}
