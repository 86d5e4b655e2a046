/*
 * Stand-in for the native platform (PT) app's delegation (the vendor's native core, not rebuilt here): it
 * keeps whether the phone is connected to a car, from the system's car UI mode, when asked to update it.
 */
package com.belrozo.videobox.ptapp.delegate

import android.app.UiModeManager
import android.content.res.Configuration
import us.zoom.libtools.ZmBaseApplication

class PTAppDelegation private constructor() {
    var isCarConnected = false
        private set

    fun updateCarConnectState() {
        val uiMode = ZmBaseApplication.getAppContext()?.getSystemService(UiModeManager::class.java)
        isCarConnected = uiMode?.currentModeType == Configuration.UI_MODE_TYPE_CAR
    }

    companion object {
        private val instance = PTAppDelegation()

        @JvmStatic
        fun getInstance(): PTAppDelegation = instance
    }
}
