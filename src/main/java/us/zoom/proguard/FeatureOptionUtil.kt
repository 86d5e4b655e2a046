package us.zoom.proguard

import com.belrozo.videobox.ptapp.ZmPTApp

/** The phone account's feature options, as the native core holds them. */
object FeatureOptionUtil {
    @JvmStatic
    fun isRemoteOperationFailHandlingEnabled(): Boolean =
        isEnabled("remote_operation_fail_handling")

    @JvmStatic
    fun isPbxSmsEnabled(): Boolean = isEnabled("pbx_sms")

    @JvmStatic
    fun isSmsBlocked(): Boolean = isEnabled("sms_blocked")

    private fun isEnabled(option: String): Boolean = ZmPTApp.getInstance().getSipApp().isFeatureOptionEnabled(option)
}
