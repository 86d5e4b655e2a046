package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.features.speaker.business.page.ZmSpeakerPage
import us.zoom.component.features.speaker.di.ZmSpeakerDIContainer

/** An event of the speaker feature. */
interface SpeakerEvent

/** The speaker feature's event bus: one stream of speaker events, and blocks run in a scope. */
interface SpeakerEventBus {
    fun launchBlockInScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job

    fun emitEventInScope(scope: CoroutineScope, event: SpeakerEvent): Job

    suspend fun emit(event: SpeakerEvent)
}

/** Controller of the speaker page. */
class SpeakerPageCtrl(private val eventBus: SpeakerEventBus, private val appCtx: Context) : ZmAbsComposePageController() {
    override val context: Context
        get() = appCtx
}

/** Makes the speaker page, the primary scene's only sub-scene, from the speaker feature's container. */
object ZmPageFactory {
    /**
     * Lazy: the container is built when the first page is created and shared by every page after.
     */
    private val speaker by lazy { ZmSpeakerDIContainer() }

    /**
     * Returns the object itself, for callers that expect an instance.
     */
    val instance: ZmPageFactory
        get() = this

    fun getAppContext(): Context = AppContextHolder.getAppContext()

    /**
     * Every page gets the same speakerPageCtrl from that one container.
     */
    fun createPage(host: ComposeHost, parent: ZmAbsComposePage): ZmAbsComposePage =
        ZmSpeakerPage(speaker.speakerPageCtrl, host, parent)
}
