package us.zoom.module.api

import us.zoom.business.buddy.IBuddyExtendInfo

/** The main module's service, looked up through the service locator. */
interface IMainService {
    fun getPhoneNumberFromBuddyExtendInfo(info: IBuddyExtendInfo?): String?
}
