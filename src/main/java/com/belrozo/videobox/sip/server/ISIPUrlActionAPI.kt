package com.belrozo.videobox.sip.server

/** The native core's URL-action API of a call service, by its native handle. */
class ISIPUrlActionAPI(private val nativeHandle: Long)
