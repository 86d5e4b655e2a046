package com.belrozo.videobox.sip.server

/** What a native listener bridge's listener list holds. */
interface IListener
