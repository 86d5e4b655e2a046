package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController

/** A page controller whose context is the application's. */
abstract class AppContextPageController(private val appCtx: Context) : ZmAbsComposePageController() {
    /**
     * Returns the application context, so pages never hold on to an activity.
     */
    override val context: Context
        get() = appCtx
}

/** Controllers of the meeting's pages that keep no state beyond the page framework's. */
class ZmMeetingControlPageController(eventBus: EventBus, appCtx: Context) : AppContextPageController(appCtx)

class ZmMeetingPopupPageController(eventBus: EventBus, appCtx: Context) : AppContextPageController(appCtx)

class ZmMeetingAlertPageController(eventBus: EventBus, appCtx: Context) : AppContextPageController(appCtx)

class ZmMeetingBlankPageController(appCtx: Context) : AppContextPageController(appCtx)

class ZmMeetingAslPageController(eventBus: EventBus, appCtx: Context) : AppContextPageController(appCtx)

class ZmMeetingGalleryPageController(eventBus: EventBus, appCtx: Context) : AppContextPageController(appCtx)

class ZmMeetingDriverPageController(eventBus: EventBus, appCtx: Context) : AppContextPageController(appCtx)

/** The primary scene: the route of the sub-scene it shows (the speaker view). */
class SceneController(eventBus: EventBus, appCtx: Context) : AppContextPageController(appCtx) {
    private val route = MutableStateFlow(us.zoom.component.businessline.meeting.business.page.root.scene.ZmPrimaryScenePage.sceneKey)

    /**
     * Exposed as StateFlow, so collectors cannot set the route.
     */
    fun routeFlow(): StateFlow<String> = route
}

typealias MeetingControlController = ZmMeetingControlPageController
typealias MeetingPopupController = ZmMeetingPopupPageController
typealias BlankPageController = ZmMeetingBlankPageController
typealias ZmASLController = ZmMeetingAslPageController
typealias ZmGalleryController = ZmMeetingGalleryPageController
typealias ZmDriverController = ZmMeetingDriverPageController

/** What the tip page shows: the string of its message, or nothing. */
data class TipState(private val messageRes: Int? = null) {
    fun messageRes(): Int? = messageRes
}
