package com.belrozo.videobox.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import us.zoom.proguard.ZmBaseInst

/** Base of the profile view models: the application and the chat instance they work on. */
open class CustomStatusViewModel(application: Application, protected val inst: ZmBaseInst) : AndroidViewModel(application)
