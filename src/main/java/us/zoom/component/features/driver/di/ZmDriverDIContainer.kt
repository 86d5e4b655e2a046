package us.zoom.component.features.driver.di

import android.content.Context
import coroutines.C_2
import coroutines.D_2
import us.zoom.proguard.DriverContextProvider

/**
 * Each dependency below is built on first read, not when the container is constructed.
 */
class ZmDriverDIContainer {

    companion object {
        private const val TAG = "ZmSpeakerDIContainer"
    }

    val context: Context
        get() = DriverContextProvider.instance.getAppContext()

    /**
     * The main scope is created once per container instance and shared by every caller of
     * mainScope.
     */
    private val _mainScope = M4.a.n({ D_2.d() })
    val mainScope: C_2
        get() = _mainScope.value

}
