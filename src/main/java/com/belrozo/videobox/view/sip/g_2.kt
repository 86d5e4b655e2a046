package com.belrozo.videobox.view.sip

/** The fax history's menu adapter. */
class g_2
