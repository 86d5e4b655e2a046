package us.zoom.proguard

import com.belrozo.videobox.ptapp.ZmPTApp

/** The phone account's feature options, as the native core holds them. */
object FeatureOptionUtil {
    @JvmStatic
    fun isRemoteOperationFailHandlingEnabled(): Boolean =
        ZmPTApp.getInstance().getSipApp().isFeatureOptionEnabled("remote_operation_fail_handling")
}
