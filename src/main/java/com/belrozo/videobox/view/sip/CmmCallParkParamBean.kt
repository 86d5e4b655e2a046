package com.belrozo.videobox.view.sip

import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallParkParam

/** A parked call as the phone screens take it: its id and the park parameters the native core sent. */
class CmmCallParkParamBean(val id: String?, param: CmmCallParkParam?) {
    /**
     * A null param leaves every field at 0 or null.
     */
    val event: Int = param?.event ?: 0
    val locNum: String? = param?.locNum
    val beginTime: Long = param?.beginTime ?: 0L
    val timeOut: Int = param?.timeOut ?: 0
}
