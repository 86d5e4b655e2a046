/*
 * Gives the driver feature an application Context, fetched from DriverContextProvider on every
 * read, and one MainScope created on first access and reused afterwards.
 */
package us.zoom.component.features.driver.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.proguard.DriverContextProvider

class ZmDriverDIContainer {

    companion object {
        private const val TAG = "ZmSpeakerDIContainer"
    }

    val context: Context
        get() = DriverContextProvider.instance.getAppContext()

    private val _mainScope = lazy({ MainScope() })
    val mainScope: CoroutineScope
        get() = _mainScope.value

}
