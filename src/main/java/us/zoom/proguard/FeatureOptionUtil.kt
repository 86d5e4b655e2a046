package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXFeatureOptionBit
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

    /** Whether the feature option is on that bits 45 and 46 turn on and off. */
    @JvmStatic
    fun isOptionEnabled(): Boolean = isEnabled("pbx_feature_option")

    /** Whether [bit] is among the changed bits. */
    @JvmStatic
    fun isBitChanged(changedBits: List<CmmPBXFeatureOptionBit>?, bit: Int): Boolean =
        changedBits?.any { it.bitIdx == bit } == true

    /**
     * Each check asks the native core anew; nothing is cached here.
     */
    private fun isEnabled(option: String): Boolean = ZmPTApp.getInstance().getSipApp().isFeatureOptionEnabled(option)
}
