package com.belrozo.videobox.sip.server

/** The native core's cloud PBX object, by its native handle. */
class CloudPBX(private val nativeHandle: Long) {
    /**
     * A zero handle means there is no native object, so this answers null without a native call.
     */
    fun getExtensionNumber(): String? = if (nativeHandle == 0L) null else getExtensionNumberImpl(nativeHandle)

    private external fun getExtensionNumberImpl(nativeHandle: Long): String?
}
