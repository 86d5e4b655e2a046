package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController

/** Controllers of the meeting's pages that keep no state beyond the page framework's. */
class ZmMeetingControlPageController(private val eventBus: EventBus, private val appCtx: Context) : ZmAbsComposePageController() {
    override val context: Context
        get() = appCtx
}

class ZmMeetingPopupPageController(private val eventBus: EventBus, private val appCtx: Context) : ZmAbsComposePageController() {
    override val context: Context
        get() = appCtx
}

class ZmMeetingAlertPageController(private val eventBus: EventBus, private val appCtx: Context) : ZmAbsComposePageController() {
    override val context: Context
        get() = appCtx
}

class ZmMeetingBlankPageController(private val appCtx: Context) : ZmAbsComposePageController() {
    override val context: Context
        get() = appCtx
}

class ZmMeetingAslPageController(private val eventBus: EventBus, private val appCtx: Context) : ZmAbsComposePageController() {
    override val context: Context
        get() = appCtx
}

class ZmMeetingGalleryPageController(private val eventBus: EventBus, private val appCtx: Context) : ZmAbsComposePageController() {
    override val context: Context
        get() = appCtx
}

class ZmMeetingDriverPageController(private val eventBus: EventBus, private val appCtx: Context) : ZmAbsComposePageController() {
    override val context: Context
        get() = appCtx
}

/** The primary scene: the route of the sub-scene it shows (the speaker view). */
class SceneController(private val eventBus: EventBus, private val appCtx: Context) : ZmAbsComposePageController() {
    private val route = MutableStateFlow(us.zoom.component.businessline.meeting.business.page.root.scene.ZmPrimaryScenePage.sceneKey)

    override val context: Context
        get() = appCtx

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
