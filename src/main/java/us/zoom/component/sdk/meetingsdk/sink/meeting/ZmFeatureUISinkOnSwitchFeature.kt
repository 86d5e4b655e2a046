/*
 * Holds the final room and switch result of a completed feature switch as nullable byte arrays and
 * forwards them to OnSwitchFeature when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import us.zoom.proguard.FeatureUISinkObserver

internal class ZmFeatureUISinkOnSwitchFeature(
    private val confInstType: Int,
    private val roomID: Int,
    private val finalRoomBytes: ByteArray?,
    private val switchResultBytes: ByteArray?,
) : Function1<FeatureUISinkObserver, Unit> {
    /**
     * Null arrays pass through unchecked, and this class never reads the bytes itself.
     */
    override fun invoke(observer: FeatureUISinkObserver) {
        observer.OnSwitchFeature(
            confInstType,
            roomID,
            finalRoomBytes,
            switchResultBytes,
        )
    }
}
