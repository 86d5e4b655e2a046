/*
 * Wraps a request to prepare material for one feature type; invoking it with an observer calls
 * OnPrepareFeatureMaterial with the three captured values in constructor order.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import us.zoom.proguard.FeatureUISinkObserver

internal class ZmFeatureUISinkOnPrepareFeatureMaterial(
    private val confInstType: Int,
    private val roomID: Int,
    private val featureType: Int
) : Function1<FeatureUISinkObserver, Unit> {
    override fun invoke(observer: FeatureUISinkObserver) {
        observer.OnPrepareFeatureMaterial(
            confInstType,
            roomID,
            featureType,
        )
    }
}
