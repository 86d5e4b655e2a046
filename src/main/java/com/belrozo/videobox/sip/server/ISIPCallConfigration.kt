package com.belrozo.videobox.sip.server

/** The native core's phone call configuration, by its native handle. */
class ISIPCallConfigration(private val nativeHandle: Long)
