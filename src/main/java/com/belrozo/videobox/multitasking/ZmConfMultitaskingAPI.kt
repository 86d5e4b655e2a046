/*
 * Exposes a multitasking data source through IMultitaskingAPI, building one MultitaskingDataSource
 * on the first getDataSource call and returning that same instance on later calls.
 */
package com.belrozo.videobox.multitasking

import us.zoom.proguard.ZmLog
import us.zoom.proguard.IMultitaskingAPI
import us.zoom.proguard.IMultitaskingDataSource
import us.zoom.proguard.MultitaskingDataSource

/**
 * 会议多任务 API 接口
 */
class ZmConfMultitaskingAPI : IMultitaskingAPI {

    companion object {
        private const val TAG = "ZmConfMultitaskingAPI"
    }

    /**
     * 多任务数据源
     */
    private val dataSource : Lazy<IMultitaskingDataSource> = lazy(LazyThreadSafetyMode.NONE) { MultitaskingDataSource() }

    init {
        ZmLog.debug(TAG, "multitaskingDataSource called")
    }

    override fun getDataSource(): IMultitaskingDataSource {
        // The first access builds the data source; LazyThreadSafetyMode.NONE adds no locking, so
        // that first call must not race with another thread.
        return dataSource.value
    }
}
