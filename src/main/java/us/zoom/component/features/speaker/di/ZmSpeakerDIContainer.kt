/*
 * Wires the speaker feature's dependencies. Each object is built lazily on first read and then
 * kept for the container's lifetime, so reading speakerPageCtrl also creates the event bus.
 */
package us.zoom.component.features.speaker.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.component.features.speaker.events.ZmSpeakerEventBus
import us.zoom.proguard.SpeakerEventBus as EventBus
import us.zoom.proguard.SpeakerPageCtrl
import us.zoom.proguard.ZmPageFactory

class ZmSpeakerDIContainer {

    companion object {
        private const val TAG = "ZmSpeakerDIContainer"
    }

    val context: Context
        get() = ZmPageFactory.instance.getAppContext()

    private val _mainScope = lazy({ MainScope() })
    val mainScope: CoroutineScope
        get() = _mainScope.value

    /**
     * eventBus is declared below this property, but the lambda only reads it once this property is
     * first accessed, which is after construction, so _eventBus is already set.
     */
    private val _speakerPageCtrl = lazy({
        SpeakerPageCtrl(
            eventBus,
            context,
        )
    })
    val speakerPageCtrl: SpeakerPageCtrl
        get() = _speakerPageCtrl.value

    private val _eventBus = lazy({ ZmSpeakerEventBus() });
    val eventBus: EventBus
        get() = _eventBus.value
}
