/*
 * Holds the new room, old room and switch details from the start of a feature switch as nullable
 * byte arrays, and passes them in that order to OnBeginSwitchFeature.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import us.zoom.proguard.FeatureUISinkObserver

internal class ZmFeatureUISinkOnBeginSwitchFeature(
    private val confInstType: Int,
    private val roomID: Int,
    private val newRoomBytes: ByteArray?,
    private val oldRoomBytes: ByteArray?,
    private val swithDetailsBytes: ByteArray?,
) : Function1<FeatureUISinkObserver, Unit> {
    /**
     * The arrays are forwarded as stored references, so every observer this is invoked on receives
     * the same objects, including null.
     */
    override fun invoke(observer: FeatureUISinkObserver) {
        observer.OnBeginSwitchFeature(
            confInstType,
            roomID,
            newRoomBytes,
            oldRoomBytes,
            swithDetailsBytes
        )
    }
}
