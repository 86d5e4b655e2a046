package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import us.zoom.component.businessline.meeting.business.controller.ZmMeetingTipPageController
import us.zoom.component.businessline.meeting.business.controller.root.ZmMeetingRootPageController
import us.zoom.component.businessline.meeting.di.ZmMeetingDIContainer

/**
 * The meeting's component locator: it hands out what the meeting's DI container builds. The meeting
 * service releases the container when a meeting ends, so the next meeting gets new instances.
 */
object MeetingComponents {
    /**
     * Volatile for the unlocked first read in container(); writes happen under the object's lock.
     */
    @Volatile
    private var container: ZmMeetingDIContainer? = null
    /**
     * Lives outside the container, so the sharing flag survives release().
     */
    private val shareState = ShareState()

    /**
     * Returns the object itself, for callers that expect an instance.
     */
    val instance: MeetingComponents
        get() = this

    val context: Context
        get() = AppContextHolder.getAppContext()

    /**
     * The fast path reads without locking. The second read under the lock makes sure racing
     * threads build only one container.
     */
    private fun container(): ZmMeetingDIContainer =
        container ?: synchronized(this) { container ?: ZmMeetingDIContainer().also { container = it } }

    fun initialize() {
        container()
    }

    fun release() {
        // Takes and clears the reference under the lock and cancels outside it. A second release
        // finds null and returns.
        val old = synchronized(this) { container.also { container = null } } ?: return
        // Stops coroutines started on the old scope; the next call builds a new container with a
        // new scope.
        old.mainScope.cancel()
    }

    fun getMeetingCtrl(): IMeetingController = container().meetingCtrl

    fun sessionController(): IMeetingController = container().meetingCtrl

    fun getMeetingController(): MeetingLifecycle = container().lifecycleMgr

    fun getScope(): CoroutineScope = container().mainScope

    fun getMeetingScope(): CoroutineScope = container().mainScope

    fun getEventDispatcher(): IZmMeetingEventBus = container().eventBus

    fun getShareState(): ShareState = shareState

    /** How the meeting process binds the platform service. */
    fun getConnectionConfig(): Int = Context.BIND_AUTO_CREATE

    /**
     * Wraps the current container; a provider kept across release() still hands out the old
     * container's controllers.
     */
    fun pageProviders(): PageProviders = PageProviders(container())

    fun controllerProvider(): ControllerProvider = ControllerProvider(container())

    /** The controllers of the meeting activity's five pages. */
    class PageProviders(private val c: ZmMeetingDIContainer) {
        fun rootPageProvider(): ZmMeetingRootPageController = c.rootPageCtrl

        fun controlPageProvider(): ZmMeetingControlPageController = c.controlPageCtrl

        fun tipPageProvider(): ZmMeetingTipPageController = c.tipPageCtrl

        fun popupPageProvider(): ZmMeetingPopupPageController = c.popupPageCtrl

        fun alertPageProvider(): ZmMeetingAlertPageController = c.alertPageCtrl
    }

    /** The controllers of the pages inside the root page. */
    class ControllerProvider(private val c: ZmMeetingDIContainer) {
        fun blankPageController(): ZmMeetingBlankPageController = c.blankPageCtrl

        fun meetingScenePageController(): ZmMeetingScenePageController = c.meetingScenePageCtrl

        fun primaryPageController(): SceneController = c.primaryPageCtrl

        fun galleryPageController(): ZmMeetingGalleryPageController = c.galleryPageCtrl

        fun aslPageController(): ZmMeetingAslPageController = c.aslPageCtrl

        fun driverPageController(): ZmMeetingDriverPageController = c.driverPageCtrl
    }

    /** Whether the meeting is sharing its screen; the share module sets it. */
    class ShareState {
        @Volatile
        var sharing = false

        fun isSharing(): Boolean = sharing
    }
}
