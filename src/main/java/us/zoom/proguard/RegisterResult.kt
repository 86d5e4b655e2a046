package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/** The phone service's register result; a missing or unreadable report reads as status 0, code 0, no texts. */
class RegisterResult(private val proto: PhoneProtos.CmmSIPCallRegResultProto?) {
    fun getStatus(): Int = proto?.regStatus ?: 0

    fun getCode(): Int = proto?.respCode ?: 0

    fun getMessage(): String = proto?.respMsg ?: ""

    fun getDetail(): String = proto?.respDetail ?: ""
}
