/*
 * Captures the result of creating a feature, its success flag and type, and delivers them to
 * OnFeatureCreated whenever the object is invoked with an observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import us.zoom.proguard.FeatureUISinkObserver

internal class ZmFeatureUISinkOnFeatureCreated(
    private val confInstType: Int,
    private val roomID: Int,
    private val isOK: Boolean,
    private val featureType: Int,
) : Function1<FeatureUISinkObserver, Unit> {
    override fun invoke(observer: FeatureUISinkObserver) {
        observer.OnFeatureCreated(
            confInstType,
            roomID,
            isOK,
            featureType
        )
    }
}
