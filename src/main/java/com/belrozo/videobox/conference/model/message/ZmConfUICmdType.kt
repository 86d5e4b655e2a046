package com.belrozo.videobox.conference.model.message

/** The conference's UI commands (none is observed in this build). */
enum class ZmConfUICmdType
