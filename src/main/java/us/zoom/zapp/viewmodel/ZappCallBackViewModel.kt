package us.zoom.zapp.viewmodel

import java.util.EnumMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import us.zoom.proguard.ZappOpenAppResult
import us.zoom.proguard.nb3
import us.zoom.proguard.ZmLog
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.fragment.ZappCallBackEventName
import us.zoom.zapp.protos.ZappProtos

/**
 * The events of one instance's app pages that the pages do not start themselves: requests to close a
 * page or show a detail page, and the app runtime's callbacks (camera requests, downloaded icons,
 * invitations, open requests, launcher visibility, authorization results, title bar events), which
 * come from the native runtime and so not here.
 */
class ZappCallBackViewModel private constructor() {
    companion object {
        private const val TAG = "ZappCallBackViewModel"
        /**
         * One object per app instance, kept for the life of the process and shared by every caller
         * of that instance.
         */
        private val instances = EnumMap<ZappAppInst, ZappCallBackViewModel>(ZappAppInst::class.java)

        /**
         * Synchronized so two first calls for the same instance cannot each make an object.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(inst: ZappAppInst): ZappCallBackViewModel = instances.getOrPut(inst) { ZappCallBackViewModel() }

        /** The runtime's answer for a page: no file says what the page does with it, so it runs nothing. */
        @JvmStatic
        fun b(page: nb3?, inst: ZappAppInst?, ui: ZappUIViewModel?, answer: String?) {
        }
    }

    /**
     * With extraBufferCapacity 8, tryEmit succeeds without suspending while up to 8 events wait
     * for slow collectors; past that it returns false and the event is lost. With no collector at
     * all, an event is dropped, since nothing is replayed.
     */
    private val videoPermissionRequests = MutableSharedFlow<Boolean>(extraBufferCapacity = 8)
    private val closeRequests = MutableSharedFlow<String>(extraBufferCapacity = 8)
    private val detailPages = MutableSharedFlow<ZappProtos.ZappContext>(extraBufferCapacity = 8)
    private val callBackEvents = MutableSharedFlow<Pair<ZappCallBackEventName, String>>(extraBufferCapacity = 8)

    val downloadedIcons: Flow<String>? = MutableSharedFlow<String>()
    val invitationPage: Flow<String>? = MutableSharedFlow<String>()
    val zappOpenRequests: Flow<ZappOpenAppResult>? = MutableSharedFlow<ZappOpenAppResult>()
    val visibilityFlow: Flow<Boolean>? = MutableSharedFlow<Boolean>()
    val detailPageFlow: Flow<ZappProtos.ZappContext>? = detailPages
    val authResultFlow: Flow<ZappProtos.ZappAuthorizeResult>? = MutableSharedFlow<ZappProtos.ZappAuthorizeResult>()

    fun videoPermissionRequestFlow(): Flow<Boolean> = videoPermissionRequests

    fun closeZappEvents(): Flow<String>? = closeRequests

    fun callBackEventFlow(): Flow<Pair<ZappCallBackEventName, String>> = callBackEvents

    /** The app's own menu callback runs in the native runtime; here it is logged. */
    fun triggerCallback(inst: ZappAppInst, appId: String) {
        ZmLog.i(TAG, "callback of $appId in $inst")
    }

    fun closeZapp(appId: String) {
        // Fire and forget: a full buffer or no collector loses the request.
        closeRequests.tryEmit(appId)
    }

    fun showDetailPage(zappContext: ZappProtos.ZappContext) {
        detailPages.tryEmit(zappContext)
    }
}
