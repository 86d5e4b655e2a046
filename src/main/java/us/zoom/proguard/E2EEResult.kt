package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/** The result of starting a phone call's end-to-end encryption, as the native core reported it. */
class E2EEResult(val proto: PhoneProtos.CmmSIPCallE2EEResultProto)
