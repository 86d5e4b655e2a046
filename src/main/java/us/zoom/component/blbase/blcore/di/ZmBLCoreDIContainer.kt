/*
 * Builds shared helpers on demand and hands out the same instance on every later read, using
 * Kotlin lazy delegates, which are synchronized by default so concurrent first reads get one
 * object. Building blInitializer or blHelper reads utils first, so either one also creates the
 * Utils holder; appContext is never cached.
 */
package us.zoom.component.blbase.blcore.di

import android.content.Context
import us.zoom.component.blbase.blcore.BusinessLineInitializer
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.BlCoreInterface
import us.zoom.proguard.BlHelper
import us.zoom.proguard.BlHelperInterface
import us.zoom.proguard.Messenger
import us.zoom.proguard.MessengerInterface
import us.zoom.proguard.Utils

class ZmBLCoreDIContainer {

    
    /**
     * Fetched from AppContextHolder on every read, so it reflects whatever that holder returns at
     * call time.
     */
    val appContext : Context
        get() = AppContextHolder.getAppContext()

    private val utilsLazy : Lazy<Utils> = lazy {
        Utils
        }

    val utils : Utils
        get() = utilsLazy.value

    private val blInitializerLazy : Lazy<BlCoreInterface> = lazy {
        BusinessLineInitializer(utils)
        }

    val blInitializer : BlCoreInterface

        get() = blInitializerLazy.value

    private val blHelperLazy : Lazy<BlHelperInterface> = lazy {
        BlHelper(appContext, utils)
        }

    val blHelper : BlHelperInterface
        get() = blHelperLazy.value

    /**
     * Receives the Utils object directly instead of reading the utils property, so creating the
     * messenger does not touch utilsLazy.
     */
    private val messengerLazy : Lazy<MessengerInterface> = lazy {
        Messenger(Utils)
        }


    val messenger : MessengerInterface
        get() = messengerLazy.value

    companion object
        {
        private const val TAG = "ZmBLCoreDIContainer"
        }


}
