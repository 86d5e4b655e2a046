package us.zoom.zapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import us.zoom.proguard.TitleBarAction
import us.zoom.proguard.ZappAppInfo
import us.zoom.proguard.ZappPageState
import us.zoom.proguard.ZappSession
import us.zoom.proguard.ZmLog
import us.zoom.videomeetings.R
import us.zoom.zapp.data.ZappStartPageType
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappContainerLayout
import us.zoom.zapp.viewmodel.ZappCallBackViewModel

/**
 * The launcher page: the list of apps (the lab apps of `zm_zapp_lab_apps`, "id|name|home URL"), and in
 * the same frame the pages it opens (an app's page, or a page of the launcher itself, whose id is its
 * URL). A tap on an app is routed as an invitation to it (OpenInvitedAppPageAction): an app whose page
 * the launcher holds opens in its own screen, another one's page opens here.
 */
class ZappLauncherComponent(fragment: ZappLauncherFragment) :
    ZappComponentBase<ZappLauncherFragment>(fragment), ZappSession.Listener {
    companion object {
        private const val TAG = "ZappLauncherComponent"
    }

    val fragment: ZappLauncherFragment
        get() = mAttachedFragment

    private var appList: View? = null
    private var appReady = false
    /**
     * Set in onCreateView before any use; reading launcherId earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcherContext: ZappProtos.ZappContext

    /** The launcher's id: its page's URL. */
    private val launcherId: String
        get() = launcherContext.homeUrl

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the view models here too, so this view does not depend on onCreate having been
        // forwarded.
        initViewModel()
        launcherContext = ZappProtos.ZappContext.newBuilder()
            .setAppId(ZappStartPageType.LAUNCHER_PAGE.name)
            .setHomeUrl(inflater.context.getString(R.string.zm_zapp_launcher_url))
            .build()
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The app list takes the placeholder's place, so the placeholder is hidden from the start.
        placeholderView?.visibility = View.GONE
        appList = inflater.inflate(R.layout.zm_zapp_launcher_apps, frameLayout, false)
        frameLayout?.addView(appList)
        zappSession.addListener(this)
        initViewModelObservers()
        return view
    }

    override fun initViewModelObservers() {
        val owner = fragment.viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // Each observer runs in its own coroutine on the view's scope, so all of them stop when
        // the view is destroyed.
        owner.lifecycleScope.launch { observeTitleBarViewModel(fragment, state) }
        owner.lifecycleScope.launch { observeExternalViewModel(fragment, state) }
        owner.lifecycleScope.launch { observeCallBackViewModel(fragment, state) }
        owner.lifecycleScope.launch { collectVisibilityOnLifecycle(fragment, state, this@ZappLauncherComponent) }
        owner.lifecycleScope.launch { collectDetailPageOnLifecycle(fragment, state, this@ZappLauncherComponent) }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) { collectAuthResult(this@ZappLauncherComponent) }
        }
    }

    override fun onDestroyView() {
        zappSession.removeListener(this)
        appList = null
        // A new view must list the apps again before the component counts as ready.
        appReady = false
        super.onDestroyView()
    }

    fun getContainerView(): ViewGroup? = layoutView

    /** Lists the lab apps (each becomes known to the view model with its home URL) and opens the start page. */
    fun openStartPage() {
        // No app list, before the view exists or after onDestroyView: nothing is listed or opened.
        val list = appList?.findViewById<LinearLayout>(R.id.zappLauncherAppList) ?: return
        list.removeAllViews()
        for (entry in fragment.resources.getStringArray(R.array.zm_zapp_lab_apps)) {
            // Each entry needs at least three '|'-separated fields, or the destructuring throws;
            // further fields are ignored. "a|A|u" gives id a, name A and home URL u.
            val (appId, appName, homeUrl) = entry.split('|')
            uiViewModel?.addApp(ZappAppInfo(appId, appName, homeUrl))
            val button = LayoutInflater.from(list.context).inflate(R.layout.zm_zapp_launcher_app_item, list, false) as Button
            button.text = appName
            button.setOnClickListener { onAppClicked(appId) }
            list.addView(button)
        }
        appReady = true
        val start = fragment.startPageInfo
        val invitedId = start.appId
        // An invited start with no app id falls back to the launcher page.
        if (start.pageType == ZappStartPageType.INVITED_APP_PAGE && invitedId != null) {
            onAppClicked(invitedId)
        } else {
            openLauncherPage()
        }
    }

    fun onAppClicked(appId: String) {
        runWithZappLogic(OpenInvitedAppPageAction(appId, this))
    }

    fun isComponentAppReady(): Boolean = appReady

    /** The app list again, with no page over it. */
    fun openLauncherPage() {
        zappContainerManager?.hideAll()
        appList?.visibility = View.VISIBLE
        // ZappPageState(null) gives a null title; isLauncher true shows the launcher's title and
        // hides the app buttons.
        titleBarViewModel?.updateTitleBar(ZappPageState(null), true)
    }

    fun setLauncherVisibility(visible: Boolean) {
        layoutView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Opens the context's page here: the launcher's own pages under its id, an app's under the app's. */
    fun showDetailPageByZappContext(zappContext: ZappProtos.ZappContext) {
        // Copied into a HashMap, so the action gets a map of its own, apart from the proto's.
        val headers = HashMap(zappContext.httpsHeadersMap)
        // Launcher pages are keyed by the launcher's URL id, not by its app id.
        if (zappContext.appId == launcherContext.appId) {
            runWithZappLogic(ShowDetailPageAction(launcherId, zappContext.homeUrl, headers))
        } else {
            runWithZappLogic(OpenPageAction(zappContext, zappContext.homeUrl, headers))
        }
    }

    fun onOpenAuthPage(authInfo: ZappProtos.ZappAuthInfo) {
        runWithZappLogic { logic, manager ->
            logic.openPage(manager, 0, appId = authInfo.appId, url = authInfo.authUrl, httpHeaders = launcherContext.httpsHeadersMap)
        }
    }

    /** The runtime chose the launcher's context: its page is refreshed unless shown already. */
    fun onOpenZappLauncherPage(chosenContext: ZappProtos.ZappContext) {
        // Replaced first, so launcherId and the refresh both use the chosen context's home URL.
        launcherContext = chosenContext
        runWithZappLogic(RefreshAction(launcherId, this, launcherContext))
    }

    fun onHandleTitleBarAction(action: TitleBarAction) {
        ZmLog.i(TAG, "title bar action: $action")
        when (action) {
            TitleBarAction.TitleBarBack -> backAction()
            TitleBarAction.TitleBarHome -> openLauncherPage()
            else -> {}
        }
    }

    /** After an app's authorization the launcher returns to its list when that app's page is shown. */
    fun onAuthResultReceived(result: ZappProtos.ZappAuthorizeResult) {
        runWithZappLogic(RefreshAppAction(result.appId, this))
    }

    /** Back from a page shows the app list; back from the list closes the launcher. */
    fun backAction() {
        // A shown container means a page is open over the list.
        if (zappContainerManager?.containerLayout != null) {
            openLauncherPage()
        } else {
            closeAction()
        }
    }

    fun closeAction() {
        fragment.activity?.finish()
    }

    /** The title bar's right button (0) reloads the launcher's page. */
    fun rightMenuClick(index: Int) {
        if (index == 0) {
            onReload()
        }
    }

    fun flow(model: ZappCallBackViewModel): Flow<Pair<ZappCallBackEventName, String>> = model.callBackEventFlow()

    /** Under memory pressure the pages that are not shown are dropped. */
    fun onLaunchKey(level: Int) {
        ZmLog.i(TAG, "trim memory: $level")
        // level is only logged; the hidden pages are released whatever its value.
        zappContainerManager?.releaseHidden()
    }

    /** The launcher's page is loaded again, unless it is the page shown. */
    fun onReload() {
        runWithZappLogic(RefreshAction(launcherId, this, launcherContext))
    }

    override fun onRefreshApp(appId: String) {
        runWithZappLogic(RefreshAppAction(appId, this))
    }

    override fun onZappContextChanged(zappContext: ZappProtos.ZappContext?) {
        zappContext?.let(::showDetailPageByZappContext)
    }

    override fun onZappContainerLayoutChanged(layout: ZappContainerLayout) {
        // Any container shown covers the list, so the list hides; openLauncherPage shows it again.
        appList?.visibility = View.GONE
    }
}
