/*
 * Implements PipApi by handing out one ConfPipDataSource and one ConfPipActionController, both
 * created on first request and reused afterward. The lazies use LazyThreadSafetyMode.NONE, so
 * first access must come from one thread.
 */
package us.zoom.component.businessline.meeting.pip

import us.zoom.proguard.ConfPipActionController
import us.zoom.proguard.ConfPipDataSource
import us.zoom.proguard.PipActionController
import us.zoom.proguard.PipApi
import us.zoom.proguard.PipDataSource

class ZmConfPipAPI : PipApi {

    companion object {
        private const val TAG = "ZmConfPipAPI"
    }

    private val pipDataSource: Lazy<ConfPipDataSource> = lazy(LazyThreadSafetyMode.NONE) {
        ConfPipDataSource()
    }
    /**
     * Building the controller reads pipDataSource.value, so it gets the same data source instance
     * that getPipDataSource returns.
     */
    private val pipActionController: Lazy<ConfPipActionController> = lazy(LazyThreadSafetyMode.NONE) {
        ConfPipActionController(pipDataSource.value)
    }


    override fun getPipDataSource(): PipDataSource {
        return pipDataSource.value
    }

    override fun getPipActionController(): PipActionController {
        return pipActionController.value
    }
}
