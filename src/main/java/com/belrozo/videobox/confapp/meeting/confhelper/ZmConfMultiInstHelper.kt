package com.belrozo.videobox.confapp.meeting.confhelper

import us.zoom.proguard.ConfContextManager

/** The meeting's conference instances: which one the meeting is in now and its proctoring state. */
class ZmConfMultiInstHelper private constructor() {
    class CurrentSetting {
        /**
         * With no conf context, inst type 1 is returned.
         */
        fun geCurrentConfInstType(): Int = ConfContextManager.getInstance().getConfContext()?.currentConfInstType ?: 1
    }

    private val currentSetting = CurrentSetting()

    fun getCurrentSetting(): CurrentSetting = currentSetting

    /**
     * With no conf context, proctoring counts as not started.
     */
    fun isProctoringModeStarted(): Boolean = ConfContextManager.getInstance().getConfContext()?.isProctoringModeStarted ?: false

    companion object {
        /**
         * This is the one instance; the constructor is private, so all callers share it.
         */
        private val instance = ZmConfMultiInstHelper()

        @JvmStatic
        fun getInstance(): ZmConfMultiInstHelper = instance
    }
}
