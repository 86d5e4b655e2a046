package us.zoom.module.api

import us.zoom.business.buddy.IBuddyExtendInfo

/** The main module's service, looked up through the service locator. */
interface IMainService {
    /**
     * Accepts null info, and the result may be null too.
     */
    fun getPhoneNumberFromBuddyExtendInfo(info: IBuddyExtendInfo?): String?

    /** True when the page of that settings key (e.g. "Apps") was opened from the settings. */
    fun queryIsLaunchFromSettingsByKey(key: String): Boolean
}
