/*
 * Hosts web apps inside a fragment: it ties view models and a session to the fragment's view
 * lifecycle, turns title bar, action sheet, callback and session events into actions, and opens,
 * reloads, shares or closes apps. Control enters through onCreateView, which registers this
 * component as a session listener and opens the start page's app. initViewModelObservers then
 * starts the collectors, and the nested FlowCollector classes hand each emission to a private
 * handler. Loading work goes through runWithZappLogic with a ZappLauncherLogic and
 * ZappContainerManager. initViewModel must run before the action sheet collector and the
 * sheet-showing methods can do anything, because they read the sheet model it stores.
 */
package us.zoom.zapp.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.confapp.meeting.buddy.ConfSelectedBuddyInfo
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.ktx.launchAndRepeatWithViewLifecycle
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ActivityLauncher
import us.zoom.proguard.UploadEvent
import us.zoom.proguard.OpenAppActionItem
import us.zoom.proguard.FragmentUtils
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZrOpenAppAction
import us.zoom.proguard.AppMenuAction
import us.zoom.proguard.AppMenuAction.AppMenuCallBack
import us.zoom.proguard.AppMenuAction.AppMenuOpenApp
import us.zoom.proguard.AppMenuAction.AppMenuRefresh
import us.zoom.proguard.AppMenuAction.AppMenuStartMeeting
import us.zoom.proguard.ZappAppInfo
import us.zoom.proguard.TitleBarAction
import us.zoom.proguard.TitleBarAction.TitleBarHome
import us.zoom.proguard.TitleBarAction.TitleBarBack
import us.zoom.proguard.TitleBarAction.TitleBarMore
import us.zoom.proguard.TitleBarAction.TitleBarOpened
import us.zoom.proguard.TitleBarAction.TitleBarSent
import us.zoom.proguard.ToastHelper
import us.zoom.proguard.ZappServiceProvider
import us.zoom.proguard.IActionSheetAction
import us.zoom.proguard.FileProviderAuthority
import us.zoom.proguard.VerifyUrlResult
import us.zoom.proguard.ZappContainerManager
import us.zoom.proguard.ObjectUtils
import us.zoom.proguard.ZappLauncherLogic
import us.zoom.proguard.ShareAction
import us.zoom.proguard.ShareAction.ShareActionCopy
import us.zoom.proguard.ShareAction.ShareActionClose
import us.zoom.proguard.ShareAction.ShareActionFile
import us.zoom.proguard.ZappNavigator
import us.zoom.proguard.ZappOpenAppResult
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.ZappSession
import us.zoom.proguard.TextFormatter
import us.zoom.proguard.ZappPageState
import us.zoom.proguard.DialogUtils
import us.zoom.videomeetings.R
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zapp.customview.actionsheet.viewmodel.ZappActionSheetViewModel
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartPageType
import us.zoom.zapp.helper.ZappDialogHelper
import us.zoom.zapp.helper.ZappHelper
import us.zoom.zapp.jni.common.CommonZapp
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappContainerLayout
import us.zoom.zapp.viewmodel.ZappCallBackViewModel
import us.zoom.zapp.viewmodel.ZappExternalViewModel
import us.zoom.zapp.viewmodel.ZappUIViewModel
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Component bound to one ZappAppFragment that also receives session callbacks such as refresh,
 * context changes and container layout changes.
 */
class ZappAppComponent(fragment: ZappAppFragment) : ZappComponentBase<ZappAppFragment>(fragment),
    ZappSession.Listener {
    companion object {
        private const val TAG = "ZappAppComponent"
    }

    /**
     * Stays null until initViewModel runs, and every use goes through a null check, so earlier
     * calls do nothing.
     */
    private var actionSheetViewModel: ZappActionSheetViewModel? = null

    /**
     * Resolved once, when the component is built, from the provider for this component's app
     * instance; it is null when no common module is available.
     */
    internal val commonZapp: CommonZapp? =
        ZappServiceProvider.get(zappAppInst).getCommonZappModule()?.getCommonZapp()

    /**
     * Looked up from the service locator on every read, so each use in a method does its own
     * lookup.
     */
    private val meetingService: IZmMeetingService?
        get() {
            return ServiceLocator.getInstance().getService(IZmMeetingService::class.java)
        }

    /**
     * Resets the host activity's state only after the base teardown has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        ZappHelper.resetActivityState(mAttachedFragment.activity)
    }

    /**
     * Starts the UI, session, title bar, action sheet and callback observers, in that order.
     */
    override fun initViewModelObservers() {
        initUIViewModelOberver()
        initCommonViewModelObserver()
        initTitleBarViewModelObserver()
        initActionSheetViewModelObserver()
        initCallBackViewModelObserver()
    }

    /**
     * The base setup runs first, and only then is the action sheet model fetched by app instance
     * rather than built here.
     */
    override fun initViewModel() {
        super.initViewModel()
        ZmLog.info(
            TAG,
            TextFormatter.builder("initViewModel2: ").append(getTitleBarViewModel()).toString()
        )
        val inst: ZappAppInst = zappAppInst
        this.actionSheetViewModel = ZappActionSheetViewModel.getInstance(inst)
    }

    /**
     * Collection is done by the fragment, which receives STARTED and this component so that
     * emissions can reach this component's handlers.
     */
    private fun initUIViewModelOberver() {
        val appFragment: ZappAppFragment = mAttachedFragment
        val state = Lifecycle.State.STARTED
        appFragment.viewLifecycleOwner.lifecycleScope.launch {
            appFragment.initUIViewModelObserverLaunch(state, this@ZappAppComponent)
        }
    }

    /**
     * Nothing is observed when there is no session; the LiveData observer is bound to the view
     * lifecycle, so it goes away with the view.
     */
    private fun initCommonViewModelObserver() {
        getZappSession()?.let { session ->
            val viewLifecycleOwner: LifecycleOwner = this.mAttachedFragment.viewLifecycleOwner
            // The method reference narrows handleOpenAppParams to pairs of strings, which its
            // casts depend on.
            val onCommonEvent: (Pair<String, String>) -> Unit = ::handleOpenAppParams
            session.getCommonEventData().observe(viewLifecycleOwner, Observer(onCommonEvent))
        }
    }

    private fun initTitleBarViewModelObserver() {
        val appFragment: ZappAppFragment = mAttachedFragment
        val state = Lifecycle.State.STARTED
        appFragment.viewLifecycleOwner.lifecycleScope.launch {
            appFragment.initTitleBarViewModelObserverLaunch(state, this@ZappAppComponent)
        }
    }

    /**
     * Collects the action sheet actions of the action sheet view model while the view is active.
     */
    private fun initActionSheetViewModelObserver() {
        getAttachedFragment().launchAndRepeatWithViewLifecycle {
            // When the sheet model is null the block ends at once and no actions are collected.
            actionSheetViewModel?.actionSheetActions()?.collect(::handleActionSheetAction)
        }
    }

    /**
     * Icon and invitation events are collected from STARTED, open requests already from CREATED so
     * they are handled while the view is not visible, and close events only while RESUMED.
     */
    private fun initCallBackViewModelObserver() {
        val appFragment: ZappAppFragment = mAttachedFragment
        val lifecycle = Lifecycle.State.STARTED
        launchDownloadedIconCollector(appFragment, lifecycle)
        val appFragment2: ZappAppFragment = mAttachedFragment
        launchInvitationPageCollector(appFragment2, lifecycle)
        val appFragment3: ZappAppFragment = mAttachedFragment
        val createdState = Lifecycle.State.CREATED
        launchOpenRequestCollector(appFragment3, createdState)
        val appFragment4: ZappAppFragment = mAttachedFragment
        appFragment4.launchAndRepeatWithViewLifecycle(Lifecycle.State.RESUMED) {
            getCallBackViewModel()?.closeZappEvents()?.collect(::closeZapp)
        }
    }

    /**
     * The home action first tells the UI model, then navigates back to the home page.
     */
    private fun refreshAppList() {
        getUIViewModel()?.onHomeClicked()
        goBackToHome()
    }

    /**
     * Closing a share sheet is reported to the UI model before the app page is reopened.
     */
    private fun updateAppList() {
        getUIViewModel()?.onShareClosed()
        openAppPage()
    }

    /**
     * The title bar is updated with false as its second argument, and any open action sheet is
     * dismissed so it cannot show actions for the previous state.
     */
    private fun onUpdateTitleBar(zappPageState: ZappPageState) {
        getTitleBarViewModel()?.updateTitleBar(zappPageState, false)
        this.actionSheetViewModel?.dismiss()
    }

    /**
     * The menu actions depend on whether this is the conference instance; the error is logged when
     * there is no UI model, the list is null or empty, or there is no sheet model.
     */
    private fun showMoreMenu() {
        val uiViewModel: ZappUIViewModel? = getUIViewModel()
        if (uiViewModel != null) {
            val actions = uiViewModel.getMoreMenuActions(zappAppInst == ZappAppInst.CONF_INST)
            if (actions != null) {
                var actionList: List<IActionSheetAction>? = actions
                // An empty list is treated like a null one, so it falls through to the error log
                // instead of showing an empty sheet.
                if (actionList.isEmpty()) {
                    actionList = null
                }
                if (actionList != null) {
                    val sheetViewModel: ZappActionSheetViewModel? = this.actionSheetViewModel
                    if (sheetViewModel != null) {
                        sheetViewModel.showActions(actionList)
                        return
                    }
                }
            }
        }
        ZmLog.error(TAG, "More menu action list is null, can't show it.")
    }

    /**
     * An invited-app start page shows the invited-app actions, and every other page shows the
     * opened-app actions; both paths end with the same error log when nothing can be shown.
     */
    private fun showOpenedAppList() {
        if (getZappInfo().startPageInfo.getPageType() == ZappStartPageType.INVITED_APP_PAGE) {
            val list = getUIViewModel()?.getInvitedAppActions()
            if (list != null) {
                var actionList = list
                if (actionList.isEmpty()) {
                    actionList = null
                }
                if (actionList != null) {
                    val sheetViewModel = this.actionSheetViewModel
                    if (sheetViewModel != null) {
                        sheetViewModel.showAppList(actionList)
                        return
                    }
                }
            }
            ZmLog.error(TAG, "Opened app list is null, can't show it.")
            return
        }
        val openedList = getUIViewModel()?.getOpenedAppActions()
        if (openedList != null) {
            var actionList = openedList
            if (actionList.isEmpty()) {
                actionList = null
            }
            if (actionList != null) {
                val sheetViewModel = this.actionSheetViewModel
                if (sheetViewModel != null) {
                    sheetViewModel.showAppList(actionList)
                    return
                }
            }
        }
        ZmLog.error(TAG, "Opened app list is null, can't show it.")
    }

    /**
     * The conference instance navigates without extra arguments; otherwise the current app's name,
     * or an empty string when none is known, is passed with the fragment's entry source.
     */
    private fun openAppPage() {
        if (zappAppInst == ZappAppInst.CONF_INST) {
            ZappNavigator.navigate(mAttachedFragment)
            return
        }
        val appInfo: ZappAppInfo? = getUIViewModel()?.getCurrentAppInfo()
        ZappNavigator.navigate(
            mAttachedFragment,
            appInfo?.getAppName() ?: "",
            FragmentUtils.getEntrySource(mAttachedFragment)
        )
    }

    private fun showSentAppList() {
        val sentActions = getUIViewModel()?.getSentAppActions()
        if (sentActions != null) {
            var actionList: List<IActionSheetAction>? = sentActions
            if (actionList.isEmpty()) {
                actionList = null
            }
            if (actionList != null) {
                val sheetViewModel: ZappActionSheetViewModel? = this.actionSheetViewModel
                if (sheetViewModel != null) {
                    sheetViewModel.showActions(actionList)
                    return
                }
            }
        }
        ZmLog.error(TAG, "Sent app action list is null, can't show it.")
    }

    /**
     * The app id and name fall back to empty strings; the opened info is written before the
     * meeting starts, and requireActivity throws when the fragment is not attached.
     */
    private fun startMeeting() {
        ZmLog.info(TAG, "startMeeting.")
        val appId = getUIViewModel()?.getPageState()?.getAppInfo()?.getAppId() ?: ""
        val appName = getUIViewModel()?.getPageState()?.getAppInfo()?.getAppName() ?: ""
        meetingService?.writeZappOpenedInfo(appId, appName)
        meetingService?.startMeetingForZapp(mAttachedFragment.requireActivity(), appId)
    }

    /**
     * The casts throw a ClassCastException if either element of the pair is not a String.
     */
    private fun handleOpenAppParams(pair: Pair<*, *>) {
        val first = pair.first as String
        val second = pair.second as String
        getUIViewModel()?.setOpenAppParams(first, second)
    }

    /**
     * FrameLayout is always a ViewGroup, so null is returned only when frameLayout itself is null.
     */
    fun getContainerView(): ViewGroup? {
        val layout: FrameLayout? = frameLayout
        if (layout is ViewGroup) {
            return layout
        }
        return null
    }

    /**
     * The listener is added before the app opens, so session callbacks started by opening it reach
     * this component; a start page without an app id returns the view and opens nothing.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle)
        getZappSession()?.addListener(this)
        val appId = getZappInfo().startPageInfo.getAppId() ?: return onCreateView
        openAppByAppId(appId, getZappInfo().startPageInfo.getParams())
        return onCreateView
    }

    /**
     * Removes the listener that onCreateView added, so no session callbacks arrive after the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getZappSession()?.removeListener(this)
    }

    /**
     * A session refresh request for an app is run through the launcher logic.
     */
    override fun onRefreshApp(appId: String) {
        runWithZappLogic(refreshAppAction(appId))
    }

    fun onUploadEvent(uploadEvent: UploadEvent) {
        zappContainerManager?.handleUploadEvent(uploadEvent)
    }

    /**
     * The toast count is the list size, so an empty list is still sent but shows no toast; with no
     * UI model nothing is sent.
     */
    fun onPersonsSelected(personList: List<ZmBuddyMetaInfo>) {
        val uiViewModel = getUIViewModel()
        if (uiViewModel != null) {
            uiViewModel.sendAppToBuddies(personList)
            showInvitationSentCountToast(personList.size)
        }
    }

    /**
     * Nothing happens when the selection has no name value or no current app name is known; the
     * app is sent only from the dialog's confirm callback, which fetches the UI model again at
     * that point.
     */
    fun sendAppInConf(info: ConfSelectedBuddyInfo) {
        ZmLog.info(TAG, "sendAppInConf")
        val nameValue = info.getNameValue() ?: return
        getUIViewModel()
            ?.getCurrentAppInfo()
            ?.getAppName()
            ?.let { appName ->
                ZappDialogHelper.showSendAppDialog(
                    mAttachedFragment,
                    appName,
                    nameValue
                ) {
                    getUIViewModel()?.let { uiViewModel ->
                        uiViewModel.sendAppToConfBuddy(info)
                        showInvitationSentToast(info.isAllSelected())
                    }
                }
            }
    }

    /**
     * Acts only when the bundle holds a ZappStartArguments under this key; the app id and params
     * are still read from getZappInfo, not from that parcelable.
     */
    fun handleStartArguments(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        val parcelable = bundle.getParcelable<Parcelable>("ZAPP_START_ARGUMENTS")
        if (parcelable is ZappStartArguments) {
            val appId = getZappInfo().startPageInfo.getAppId()
            if (appId != null) {
                openAppByAppId(appId, getZappInfo().startPageInfo.getParams())
            }
        }
    }

    /**
     * When everyone is selected a single "sent to everyone" toast is shown; otherwise the count
     * toast is shown for one recipient.
     */
    private fun showInvitationSentToast(isAllSelected: Boolean) {
        if (isAllSelected) {
            val context: Context? = mAttachedFragment.context
            if (context != null) {
                val text: String? =
                    context.getString(R.string.zm_zapp_invitation_sent_to_everyone_toast_341906)
                if (text != null) {
                    ToastHelper.show(text, 0)
                }
            }
            return
        }
        showInvitationSentCountToast(1)
    }

    /**
     * The count is used both to pick the plural form and as its format argument; for 3 the text
     * for three invitations is shown, and 0 or less shows nothing.
     */
    private fun showInvitationSentCountToast(count: Int) {
        if (count > 0) {
            val context: Context? = mAttachedFragment.context
            if (context != null) {
                val resources: Resources? = context.resources
                if (resources != null) {
                    val quantityString: String? =
                        resources.getQuantityString(R.plurals.zm_zapp_invitation_sent_toast_341906, count,
                            count)
                    if (quantityString != null) {
                        ToastHelper.show(quantityString, 0)
                    }
                }
            }
        }
    }

    /**
     * Share, app menu and open-app actions each have a handler; any other action type is only
     * logged.
     */
    private fun handleActionSheetAction(iActionSheetAction: IActionSheetAction) {
        ZmLog.info(TAG, "Handle action sheet action: $iActionSheetAction.")
        if (iActionSheetAction is ShareAction) {
            handleShareAction(iActionSheetAction)
        } else if (iActionSheetAction is AppMenuAction) {
            handleAppMenuAction(iActionSheetAction)
        } else if (iActionSheetAction is OpenAppActionItem) {
            openAppFromItem(iActionSheetAction)
        }
    }

    /**
     * Start-meeting, refresh, callback and open-on-room actions each go to their own handler.
     */
    private fun handleAppMenuAction(appMenuAction: AppMenuAction) {
        when (appMenuAction) {
            is AppMenuStartMeeting -> {
                startMeeting()
            }

            is AppMenuRefresh -> {
                freshZapp(appMenuAction.getAppAction().getAppId())
            }

            is AppMenuCallBack -> {
                // The callback is triggered with this instance and the action's app id, and it is
                // skipped when there is no callback model.
                val callBackViewModel: ZappCallBackViewModel? = getCallBackViewModel()
                if (callBackViewModel != null) {
                    val inst: ZappAppInst = zappAppInst
                    callBackViewModel.triggerCallback(inst, appMenuAction.getAppAction().getAppId())
                    return
                }
                return
            }

            is AppMenuOpenApp -> {
                handleOpenZoomAppOnZr(appMenuAction.getAppAction())
            }
        }
    }

    /**
     * Title, file path and URL are read before the type checks, although the close action uses
     * none of them.
     */
    private fun handleShareAction(shareAction: ShareAction) {
        val title = shareAction.getShareInfo().getTitle()
        val filePath = shareAction.getShareInfo().getFilePath()
        val url = shareAction.getShareInfo().getUrl()
        if (shareAction is ShareActionClose) {
            updateAppList()
            return
        }
        if (shareAction is ShareActionCopy) {
            showLinkCopiedTip(title, url)
        } else if (shareAction is ShareActionFile) {
            shareAppFile(title, url, filePath)
        }
    }

    /**
     * Action 1 asks the fragment for title focus, action 2 closes the page if the requested app is
     * already shown and then reports it as opened, and action 3 exits the app; any other value is
     * only logged.
     */
    private fun handleJsAppAction(result: ZappOpenAppResult) {
        ZmLog.info(
            TAG,
            TextFormatter.builder("handleJsAppAction action:").append(result.action).append('.')
                .toString()
        )
        when (result.action) {
            1 -> {
                this.mAttachedFragment.requestTitleFocus()
            }

            2 -> {
                runWithZappLogic { logic: ZappLauncherLogic, manager: ZappContainerManager ->
                    val currentZappAppId = manager.containerLayout?.appId
                    if (result.appId == currentZappAppId) {
                        // The requested app is the one already shown, so the page is closed instead.
                        (getAttachedFragment() as ZappAppFragment).activity?.finish()
                    }
                }
                getUIViewModel()?.onAppOpened(result.appId, null)
            }

            3 -> {
                getUIViewModel()?.exitApp()
            }
        }
    }

    /**
     * Returns unless a meeting service exists and is paired; when the meeting type is not 1, or
     * both meeting numbers are equal, the app opens on the paired room, and otherwise an alert is
     * shown on the front activity if there is one.
     */
    private fun handleOpenZoomAppOnZr(openAppAction: ZrOpenAppAction) {
        val meetingService: IZmMeetingService? = meetingService
        if (meetingService == null || !meetingService.isPairedZR()) {
            return
        }
        val meetingType: Int = getMeetingType()
        if (meetingType != 1 || ObjectUtils.isEqual(
                meetingService.getMeetingNo(),
                meetingService.getZRMeetingNo()
            )
        ) {
            meetingService.openZoomAppOnZR(
                openAppAction.getAppId(),
                openAppAction.getAppName(),
                getMeetingType(),
                openAppAction.getLaunchParams()
            )
            return
        }
        val zMActivity: ZMActivity? = ZMActivity.getFrontActivity()
        if (zMActivity != null) {
            DialogUtils.showAlertDialog(
                zMActivity,
                zMActivity.getString(R.string.zm_zr_open_zoom_app_on_zr_438588),
                zMActivity.getString(R.string.zm_zr_open_zoom_app_is_not_same_meeting_556010),
                zMActivity.getString(R.string.zm_btn_ok)
            )
        }
    }

    /**
     * Only the five title bar actions handled here do anything; any other action is ignored after
     * being logged.
     */
    private fun handleTitleBarAction(titleBarAction: TitleBarAction) {
        ZmLog.info(TAG, "Handle title bar action: $titleBarAction.")
        when (titleBarAction) {
            // Back navigates home before telling the UI model, while Home tells the UI model
            // first.
            TitleBarBack -> {
                goBackToHome()
                getUIViewModel()?.onBackClicked()
            }

            TitleBarHome -> {
                refreshAppList()
            }

            TitleBarSent -> {
                showSentAppList()
            }

            TitleBarMore -> {
                showMoreMenu()
            }

            TitleBarOpened -> {
                showOpenedAppList()
            }

            else -> {
            }
        }
    }

    /**
     * An app id from the invitation flow is wrapped as open action 2, so it follows the same path
     * as a script request.
     */
    private fun openAppFromJs(appId: String) {
        handleJsAppAction(ZappOpenAppResult(appId, 2))
    }

    /**
     * Open requests are logged and then handled exactly like script app actions.
     */
    private fun handleZappOpenRequest(result: ZappOpenAppResult) {
        ZmLog.info(
            TAG,
            TextFormatter.builder("onZappOpenRequestReceived action:").append(result.action)
                .append('.').toString()
        )
        handleJsAppAction(result)
    }

    /**
     * The menu refresh relaunches the app through the launcher logic with the current container
     * manager.
     */
    private fun freshZapp(appId: String) {
        runWithZappLogic { logic: ZappLauncherLogic, manager: ZappContainerManager ->
            logic.launch(appId, manager)
        }
    }

    private fun refreshZappUrl(appId: String) {
        getUIViewModel()?.refreshZapp(appId)
        openAppPage()
    }

    /**
     * The toast appears only when copying the link reports success, and its text includes the
     * title.
     */
    private fun showLinkCopiedTip(title: String, link: String) {
        val context: Context? = mAttachedFragment.context
        if (ZmMimeTypeUtils.copyText(context, link)) {
            ToastHelper.show(
                context?.getString(
                    R.string.zm_zapp_link_copied_tip_341906,
                    title
                ),
                0
            )
        }
    }

    /**
     * Returns when the fragment has no context; a blank file path yields no data URI, so only the
     * text and title are shared.
     */
    private fun shareAppFile(title: String, text: String, filePath: String) {
        val context: Context = mAttachedFragment.context ?: return
        val uriForFile: Uri?
        if (!filePath.isBlank()) {
            // The file is exposed through the app's FileProvider authority instead of a raw path.
            uriForFile = FileProvider.getUriForFile(
                context, FileProviderAuthority.get(context),
                File(filePath)
            )
        } else {
            uriForFile = null
        }
        val sendIntent: Intent = Intent().also { intent ->
            intent.setType("text/html")
            intent.setAction("android.intent.action.SEND")
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity; setFlags
            // replaces, not adds, existing flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("android.intent.extra.TEXT", text)
            intent.putExtra("android.intent.extra.TITLE", title)
            if (uriForFile != null) {
                intent.setData(uriForFile)
                intent.setFlags(1)
            }
        }
        // The chooser is created with a null title and started through ActivityLauncher with the
        // fragment's context.
        ActivityLauncher.startActivity(context, Intent.createChooser(sendIntent, null))
    }

    /**
     * Opens the item's app with the item's own params.
     */
    private fun openAppFromItem(item: OpenAppActionItem) {
        openAppByAppId(item.getAppItem().getAppId(), item.getAppItem().getParams())
    }

    /**
     * Logs the id and params, then runs the open action built for this component.
     */
    private fun openAppByAppId(appId: String, params: String?) {
        ZmLog.info(TAG, TextFormatter.concat("openAppByAppId: ", appId, ", ", params))
        runWithZappLogic(openAppByAppIdAction(appId, this, params))
    }

    /**
     * The context is stored on the UI model first; if the launcher can load the app from cache,
     * only the running-context event is fired, and otherwise a full load follows.
     */
    private fun loadAppByZappContext(zappContext: ZappProtos.ZappContext) {
        ZmLog.info(
            TAG,
            TextFormatter.builder("loadHomeUrlByZappContext id: ").append(zappContext.getAppId())
                .append('.').toString()
        )
        runWithZappLogic { logic: ZappLauncherLogic, manager: ZappContainerManager ->
            getUIViewModel()?.setZappContext(zappContext)
            if (logic.loadFromCache(manager, zappContext.getAppId())) {
                ZmLog.info(TAG, "Load home url from cache.")
                commonZapp?.triggerJsEventOnRunningContextChange(zappContext.getAppId())
                // Leaves only the lambda, which skips the full load.
                return@runWithZappLogic
            }
            logic.loadApp(manager, mAttachedFragment, zappContext)
        }
    }

    /**
     * Returns when the result has no app id or no URL, and loads the URL only when verification
     * passed.
     */
    internal fun handleVerifyUrlResult(result: VerifyUrlResult) {
        val appId: String = result.getAppId() ?: return
        val url: String = result.getUrl() ?: return
        val verifyOk = result.isVerifyOk()
        ZmLog.info(
            TAG,
            TextFormatter.builder("onZappVerifyUrlResultFetched: appId:", appId, ", url:", url, ". verifyOk: ")
                .append(result.isVerifyOk())
                .toString()
        )
        if (verifyOk) {
            loadVerifiedUrl(appId, url)
        }
    }

    /**
     * Loading needs the session's HTTP headers, so without a session or headers nothing is loaded.
     */
    private fun loadVerifiedUrl(appId: String, url: String) {
        ZmLog.info(TAG, TextFormatter.concat("Load verified url: ", url, '.'))
        val headers: Map<String, String>? = getZappSession()?.getHttpHeaders()
        if (headers != null) {
            runWithZappLogic(loadVerifiedUrlAction(appId, url, headers))
        }
    }

    // Only safe web views decide themselves whether a URL may be loaded.
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // For a safe web view, true (take over the request) is returned exactly when the URL is
        // not loadable; other views use the base behavior.
        val safeWebView: ZmSafeWebView? = view as? ZmSafeWebView
        if (safeWebView != null) {
            return !isUrlLoadable(safeWebView, url)
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    @SuppressLint("UnsafeCast")
    override fun onZappContextChanged(zappContext: ZappProtos.ZappContext?) {
        resetState()
        if (zappContext == null) {
            return
        }
        val activity: FragmentActivity? = this.mAttachedFragment.activity
        val zMActivity = activity as? ZMActivity
        if (zMActivity == null) {
            return
        }
        val externalViewModel: ZappExternalViewModel? = getExternalViewModel()
        if (externalViewModel != null && !externalViewModel.checkZappContext(zMActivity, zappContext)) {
            return
        }
        ZmLog.info(
            TAG,
            TextFormatter.builder("onZappContextChanged id: ").append(zappContext.getAppId())
                .append('.').toString()
        )
        val homeUrl: String? = zappContext.getHomeUrl()
        if (!homeUrl.isNullOrBlank()) {
            loadAppByZappContext(zappContext)
            return
        }
        val installUrl: String? = zappContext.getInstallUrl()
        if (installUrl.isNullOrBlank()) {
            ZmLog.warn(TAG, "homeUrl and installUrl are both empty.")
        } else {
            val activity2: Activity? = this.mAttachedFragment.activity
            if (activity2 == null) {
                return
            }
            activity2.finish()
        }
    }

    /**
     * Returns without changes when the layout has no app id or shows the current context's app, so
     * the placeholder stays as it is.
     */
    override fun onZappContainerLayoutChanged(layout: ZappContainerLayout) {
        val appId = layout.getAppId() ?: return
        val currentContext = getExternalViewModel()?.getCurrentZappContext()
        if (appId == currentContext?.getAppId()) {
            return
        }
        // Hides the placeholder and records the app as current before binding its web view.
        placeholderView?.setVisibility(View.GONE)
        getUIViewModel()?.setCurrentAppId(appId)
        zappLauncherLogic?.let { launcherLogic ->
            layout.getZappWebView()?.let { safeWebView ->
                launcherLogic.bindWebView(safeWebView, appId)
                val containerManager = zappContainerManager
                // The open event is fired only when a container manager exists and has not loaded
                // the app yet.
                if (containerManager != null && !containerManager.isAppLoaded(appId)) {
                    ZappServiceProvider.get(zappAppInst).getCommonZappService()
                        ?.triggerJsEventOpenCloseApp(appId, layout.getWebviewId(), true)
                }
            }
        }
    }

    /** The page closes when the app to close is the one it shows. */
    private fun closeZapp(appId: String) {
        // With no manager or layout the right side is null, and it can never equal the non-null
        // appId.
        if (appId == zappContainerManager?.containerLayout?.appId) {
            mAttachedFragment.activity?.finish()
        }
    }

    /** Hands each page state to the title bar. */
    internal class PageStateObserver(private val component: ZappAppComponent) : FlowCollector<ZappPageState> {
        override suspend fun emit(value: ZappPageState) = component.onUpdateTitleBar(value)
    }

    /**
     * Hands each title bar action to the component's title bar handler.
     */
    internal class TitleBarActionObserver(private val component: ZappAppComponent) : FlowCollector<TitleBarAction> {
        override suspend fun emit(value: TitleBarAction) = component.handleTitleBarAction(value)
    }

    /** An app's icon arrived: the shown app's state is drawn again. */
    internal class DownloadedIconObserver(private val component: ZappAppComponent) : FlowCollector<String> {
        override suspend fun emit(value: String) = component.refreshAppState()
    }

    /** An invitation to an app: the app is recorded as invited and opened. */
    internal class InvitationPageObserver(private val component: ZappAppComponent) : FlowCollector<String> {
        /**
         * The app is recorded as invited before it is opened, so the UI model knows it when the
         * open action runs.
         */
        override suspend fun emit(value: String) {
            component.getUIViewModel()?.onAppInvited(value)
            component.openAppFromJs(value)
        }
    }

    /**
     * Hands each open request to the component, which logs it and treats it as a script app
     * action.
     */
    internal class ZappOpenRequestObserver(private val component: ZappAppComponent) : FlowCollector<ZappOpenAppResult> {
        override suspend fun emit(value: ZappOpenAppResult) = component.handleZappOpenRequest(value)
    }
}
