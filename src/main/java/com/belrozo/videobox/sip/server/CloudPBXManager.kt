package com.belrozo.videobox.sip.server

/** Hands out the cloud PBX of the phone module's data service, when the native core has one. */
object CloudPBXManager {
    /**
     * Null when the module has no data service.
     */
    @JvmStatic
    fun getCloudPBX(): CloudPBX? = CmmSIPModuleManager.getInstance().getDataService()?.getCloudPBX()
}
