/*
 * Records which feature type is being torn down in a given room and forwards those three values to
 * OnFeatureDestroying for each observer it is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import us.zoom.proguard.FeatureUISinkObserver

internal class ZmFeatureUISinkOnFeatureDestroying(
    private val confInstType: Int,
    private val roomID: Int,
    private val featureType: Int,
) : Function1<FeatureUISinkObserver, Unit> {
    override fun invoke(observer: FeatureUISinkObserver) {
        observer.OnFeatureDestroying(
            confInstType,
            roomID,
            featureType,
        )
    }
}
