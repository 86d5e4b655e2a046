package us.zoom.component.features.speaker.di

import android.content.Context
import coroutines.C_2
import coroutines.D_2
import us.zoom.component.features.speaker.events.ZmSpeakerEventBus
import us.zoom.proguard.EventBus
import us.zoom.proguard.SpeakerPageCtrl
import us.zoom.proguard.ZmPageFactory

class ZmSpeakerDIContainer {

    companion object {
        private const val TAG = "ZmSpeakerDIContainer"
    }

    val context: Context
        get() = ZmPageFactory.instance.getAppContext()

    private val _mainScope = M4.a.n({ D_2.d() })
    val mainScope: C_2
        get() = _mainScope.value

    /**
     * The page controller reads eventBus lazily, so the bus is only created when the controller is
     * first needed.
     */
    private val _speakerPageCtrl = M4.a.n({
        SpeakerPageCtrl(
            eventBus,
            context,
        )
    })
    val speakerPageCtrl: SpeakerPageCtrl
        get() = _speakerPageCtrl.value

    /**
     * One bus per container, so the controller and all emitters share the same flow.
     */
    private val _eventBus = M4.a.n({ ZmSpeakerEventBus() });
    val eventBus: EventBus
        get() = _eventBus.value
}
