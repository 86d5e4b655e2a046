package com.belrozo.videobox.conference.multiinst.video

import com.belrozo.videobox.confapp.CmmConfInst

/** The conference instances by inst type, as the video module reads them. */
object ZmVideoMultiInstHelper {
    /**
     * Returns whatever CmmConfInst.of gives for the inst type.
     */
    @JvmStatic
    fun getConfInst(instType: Int): CmmConfInst = CmmConfInst.of(instType)
}
