package com.belrozo.videobox.view.sip

/** The screen that hosts the phone's fax actions. */
interface EfaxHost
