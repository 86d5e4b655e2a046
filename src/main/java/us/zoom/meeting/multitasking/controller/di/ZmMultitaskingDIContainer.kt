/*
 * Builds multitasking objects on first use: the controller needs the use case, which needs the
 * data source, so the first read of controller creates all three in that order. The data source
 * comes from the manager's provider, or is an empty one when the provider or its source is null.
 * NONE mode takes no lock, so concurrent first reads could build an object twice.
 */
package us.zoom.meeting.multitasking.controller.di

import android.content.Context
import us.zoom.proguard.EmptyMultitaskingDataSource
import us.zoom.proguard.MultitaskingController
import us.zoom.proguard.MultitaskingDataSource
import us.zoom.proguard.MultitaskingUseCase
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmMultitaskingManager

class ZmMultitaskingDIContainer {
    private val multitaskingControllerLazy: Lazy<MultitaskingController> = lazy(LazyThreadSafetyMode.NONE) {
        MultitaskingController(useCase)
    }.also { ZmLog.log(TAG,"multitaskingController called") }

    private val multitaskingDataSourceLazy: Lazy<MultitaskingDataSource> = lazy(LazyThreadSafetyMode.NONE) {
        ZmMultitaskingManager.dataSourceProvider()?.dataSource() ?: EmptyMultitaskingDataSource()
    }.also { ZmLog.log(TAG,"multitaskingDataSource called") }

    private val multitaskingUseCaseLazy: Lazy<MultitaskingUseCase> = lazy(LazyThreadSafetyMode.NONE) {
        MultitaskingUseCase(dataSource)
    }.also { ZmLog.log(TAG,"multitaskingUseCase called") }

    val context: Context
        get() = ZmMultitaskingManager.context()

    val controller: MultitaskingController
        get() = multitaskingControllerLazy.value

    private val dataSource: MultitaskingDataSource
        get() = multitaskingDataSourceLazy.value

    private val useCase: MultitaskingUseCase
        get() = multitaskingUseCaseLazy.value

    companion object {
        private const val TAG = "ZmMultitaskingDIContainer"
    }
}
