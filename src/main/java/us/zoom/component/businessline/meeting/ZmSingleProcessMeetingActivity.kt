/*
 * Meeting activity subclass for single-process mode; it adds only a log tag.
 */
package us.zoom.component.businessline.meeting

class ZmSingleProcessMeetingActivity : ZmMainMeetingActivity() {

    companion object {
        private const val TAG = "ZmSingleProcessMeetingActivity"
    }
}
