package us.zoom.proguard

import android.app.Activity
import android.os.Bundle
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartPageType
import us.zoom.zapp.fragment.ZappAppActivity
import us.zoom.zapp.fragment.ZappAppFragment

/** Opening app pages. */
object ZappHelper {
    /** In a meeting the meeting handles back; elsewhere the launcher does. */
    @JvmStatic
    fun shouldSkipBackPress(inst: ZappAppInst): Boolean = inst == ZappAppInst.CONF_INST

    /** Opens the app's page in its own screen. */
    @JvmStatic
    fun launchApp(activity: Activity, appId: String) {
        // Always opens in PT_INST with null params, so the page gets no home URL from here.
        val arguments = Bundle()
        arguments.putParcelable(
            "ZAPP_START_ARGUMENTS",
            ZappStartArguments(ZappAppInst.PT_INST, ZappStartPageType.APP_PAGE, appId, null),
        )
        ZappAppActivity.startFragment(activity, ZappAppFragment::class.java.name, arguments, 0, 0)
    }
}
