package us.zoom.zapp.viewmodel

import com.belrozo.videobox.confapp.meeting.buddy.ConfSelectedBuddyInfo
import java.lang.ref.WeakReference
import java.util.EnumMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.proguard.AppMenuAction
import us.zoom.proguard.IActionSheetAction
import us.zoom.proguard.OpenAppActionItem
import us.zoom.proguard.ShareAction
import us.zoom.proguard.ZappAppInfo
import us.zoom.proguard.ZappPageState
import us.zoom.proguard.ZappSession
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZrOpenAppAction
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * The app pages' state of one instance: the apps known by id (name and home URL), the app shown, the
 * apps opened and invited, and the menus and share entries of the shown app.
 */
class ZappUIViewModel private constructor(private val inst: ZappAppInst) {
    companion object {
        private const val TAG = "ZappUIViewModel"
        /**
         * One object per app instance, kept for the life of the process.
         */
        private val instances = EnumMap<ZappAppInst, ZappUIViewModel>(ZappAppInst::class.java)

        @JvmStatic
        @Synchronized
        fun getInstance(inst: ZappAppInst): ZappUIViewModel = instances.getOrPut(inst) { ZappUIViewModel(inst) }
    }

    /**
     * Keyed by app id; an app's params hold its home URL.
     */
    private val apps = LinkedHashMap<String, ZappAppInfo>()
    private val launchParams = HashMap<String, String>()
    /**
     * Sets keep the order apps were first added and ignore repeats, so the action lists follow
     * that order.
     */
    private val openedApps = LinkedHashSet<String>()
    private val invitedApps = LinkedHashSet<String>()
    private val pageState = MutableStateFlow(ZappPageState(null))
    /**
     * Held weakly so this long-lived object does not keep a session alive; refreshZapp does
     * nothing once it is gone.
     */
    private var session: WeakReference<ZappSession>? = null
    private var zappContext: ZappProtos.ZappContext? = null
    private var currentAppId: String? = null

    /** Makes an app known by its id, name and home URL (its params). */
    fun addApp(appInfo: ZappAppInfo) {
        apps[appInfo.appId] = appInfo
    }

    fun setHomeUrl(appId: String, homeUrl: String) {
        // Keeps a known name. For an unknown app the name is its id, e.g. setHomeUrl("a1", url)
        // stores ZappAppInfo("a1", "a1", url).
        apps[appId] = ZappAppInfo(appId, apps[appId]?.appName ?: appId, homeUrl)
    }

    /** Hands the session the app's context, from the home URL known for it; an app without one is not opened. */
    fun openApp(appId: String, session: ZappSession?) {
        // Stored before the URL check, so a later refreshZapp reaches this session even when this
        // app was not opened. A null session leaves nothing to refresh.
        this.session = WeakReference(session)
        val homeUrl = apps[appId]?.params
        // Both a missing and a blank home URL stop the open.
        if (homeUrl.isNullOrBlank()) {
            ZmLog.w(TAG, "openApp: no home url for $appId")
            return
        }
        session?.setZappContext(context(appId, homeUrl))
    }

    fun setZappContext(zappContext: ZappProtos.ZappContext) {
        this.zappContext = zappContext
    }

    fun setCurrentAppId(appId: String) {
        currentAppId = appId
        openedApps.add(appId)
        // An unknown app is shown with placeholder info: its id as name and no URL.
        pageState.value = ZappPageState(appInfo(appId))
    }

    fun getCurrentAppInfo(): ZappAppInfo? = currentAppId?.let(::appInfo)

    fun getPageState(): ZappPageState? = pageState.value

    fun pageStateFlow(): StateFlow<ZappPageState>? = pageState

    fun onAppOpened(appId: String, appName: String?) {
        openedApps.add(appId)
        if (appName != null) {
            // A null name keeps the known one; the home URL is always kept.
            apps[appId] = ZappAppInfo(appId, appName, apps[appId]?.params)
        }
    }

    fun onAppInvited(appId: String) {
        invitedApps.add(appId)
    }

    /** The opened apps other than the one shown, to switch to. */
    fun getOpenedAppActions(): List<IActionSheetAction> =
        openedApps.filter { it != currentAppId }.map { OpenAppActionItem(appInfo(it)) }

    fun getInvitedAppActions(): List<IActionSheetAction> =
        invitedApps.filter { it != currentAppId }.map { OpenAppActionItem(appInfo(it)) }

    /** Sharing the shown app: copy its link, or send it to contacts. */
    fun getSentAppActions(): List<IActionSheetAction> {
        val app = getCurrentAppInfo() ?: return emptyList()
        // An app without a home URL shares an empty link.
        val info = ShareAction.ShareInfo(app.appName, app.params ?: "", "")
        return listOf(ShareAction.ShareActionCopy(info), ShareAction.ShareActionClose(info))
    }

    /** The shown app's menu (null while none is shown): refresh, its callback, and a meeting with it (on the paired room in a meeting). */
    fun getMoreMenuActions(isConf: Boolean): List<IActionSheetAction>? {
        val app = getCurrentAppInfo() ?: return null
        // An app without launch params gets an empty string.
        val action = ZrOpenAppAction(app.appId, app.appName, launchParams[app.appId] ?: "")
        // In a meeting the entry opens the app there; otherwise it starts a meeting with it.
        val meetingAction = if (isConf) AppMenuAction.AppMenuOpenApp(action) else AppMenuAction.AppMenuStartMeeting(action)
        return listOf(AppMenuAction.AppMenuRefresh(action), AppMenuAction.AppMenuCallBack(action), meetingAction)
    }

    fun setOpenAppParams(appId: String, params: String) {
        launchParams[appId] = params
    }

    fun onHomeClicked() {
        ZmLog.i(TAG, "home of $currentAppId")
    }

    fun onShareClosed() {
        ZmLog.i(TAG, "share of $currentAppId closed")
    }

    /** Back from the app's home closes its page. */
    fun onBackClicked() {
        // Does nothing while no app is shown.
        currentAppId?.let { ZappCallBackViewModel.getInstance(inst).closeZapp(it) }
    }

    /** The messenger (the native core) sends the app; here it is logged. */
    fun sendAppToBuddies(personList: List<ZmBuddyMetaInfo>) {
        ZmLog.i(TAG, "send $currentAppId to ${personList.map { it.jid }}")
    }

    fun sendAppToConfBuddy(info: ConfSelectedBuddyInfo) {
        ZmLog.i(TAG, "send $currentAppId to ${info.nameValue}")
    }

    fun refreshZapp(appId: String) {
        // Does nothing when no session was given or it has been collected.
        session?.get()?.refreshApp(appId)
    }

    /** The shown app is no longer open, and its page closes. */
    fun exitApp() {
        // currentAppId and the page state still name the app until another is set.
        val appId = currentAppId ?: return
        openedApps.remove(appId)
        ZappCallBackViewModel.getInstance(inst).closeZapp(appId)
    }

    fun updateVisibility(visible: Boolean) {
        ZmLog.i(TAG, "launcher visible: $visible")
    }

    /** Asks the launcher to show the app's page, when its home URL is known. */
    fun openAppPage(appId: String) {
        // Unlike openApp, only a missing URL stops this; a blank one is passed on.
        val homeUrl = apps[appId]?.params ?: return
        ZappCallBackViewModel.getInstance(inst).showDetailPage(context(appId, homeUrl))
    }

    /**
     * Placeholder for unknown ids: the id as name, no home URL.
     */
    private fun appInfo(appId: String): ZappAppInfo = apps[appId] ?: ZappAppInfo(appId, appId, null)

    private fun context(appId: String, homeUrl: String): ZappProtos.ZappContext =
        ZappProtos.ZappContext.newBuilder().setAppId(appId).setHomeUrl(homeUrl).build()
}
