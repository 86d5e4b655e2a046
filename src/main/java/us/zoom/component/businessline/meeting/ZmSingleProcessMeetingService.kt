package us.zoom.component.businessline.meeting

import android.content.Intent

class ZmSingleProcessMeetingService : ZmMeetingService() {

    /**
     * Makes doInitMeeting skip PT process setup and tells the controller that it is running in one
     * process.
     */
    override fun isMultiProcess(): Boolean = false

    override fun terminateProcess() {
        // single process meeting, must not kill APP (meeting) self process.
    }

    /**
     * Does not call super, so removing the task never stops this service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        // single process meeting, the service is not stopped when the task is removed.
    }

    companion object {
        private const val TAG3 = "ZmSingleProcessMeetingService"
    }
}
