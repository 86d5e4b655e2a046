/*
 * Provides a base fragment for a message list screen: a title bar, an empty view, and a list under
 * pull-to-refresh, all backed by messageDataStore. onCreateView inflates the binding and sets up
 * the title bar, empty view and swipe refresh. onViewCreated then starts the state flows, attaches
 * the modules and builds the menus, and last registers with the event bus and three messenger
 * listeners; onDestroyView removes all four. Most listener callbacks and bus events end in one of
 * the store's calls: onMessageUpdate, removeMessageByXmppId, updateMessage or onDestroyGroups.
 * readyStateFlow and loadingStateFlow are shared with subclasses, which supply the context menu
 * items and may override the open hooks.
 */
package us.zoom.zmsg.fragment.comm

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment as D_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import java.util.Collections
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.chat.IIMChatService
import us.zoom.proguard.BaseMessageListController
import us.zoom.proguard.BuddyNameUtils
import us.zoom.proguard.CmlBinding
import us.zoom.proguard.ContextMenuHandler
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.DeepLinkUtils
import us.zoom.proguard.EventBusHolder
import us.zoom.proguard.EventPayload
import us.zoom.proguard.FileAction
import us.zoom.proguard.ForwardDataBuilder
import us.zoom.proguard.FragmentUtils
import us.zoom.proguard.GroupUtils
import us.zoom.proguard.IntentResolver
import us.zoom.proguard.JoinChannelPreviewEvent
import us.zoom.proguard.JumpToMessageEvent
import us.zoom.proguard.MenuConfigBuilder
import us.zoom.proguard.MenuRegistry
import us.zoom.proguard.MessageActionData
import us.zoom.proguard.MessageActionHandler
import us.zoom.proguard.MessageActionParams
import us.zoom.proguard.MessageClickHandler
import us.zoom.proguard.MessageDataStore
import us.zoom.proguard.MessageEvent
import us.zoom.proguard.MessageForwarder
import us.zoom.proguard.MessageListController
import us.zoom.proguard.MessageModule
import us.zoom.proguard.MessageUpdateEvent
import us.zoom.proguard.MessengerUtils
import us.zoom.proguard.ModuleWithStore
import us.zoom.proguard.NavDialog
import us.zoom.proguard.OpenLinkParam
import us.zoom.proguard.ResultTargetUtils
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.ZmMessengerInst
import us.zoom.proguard.ShareEvent
import us.zoom.proguard.SharedSpaceUtils
import us.zoom.proguard.TextFormatter
import us.zoom.proguard.ZmLog
import us.zoom.videomeetings.R
import us.zoom.zmsg.dataflow.MMFragmentModule
import us.zoom.zmsg.dataflow.MMViewOwner
import us.zoom.zmsg.fragment.MMCommonMsgFragment
import us.zoom.zmsg.message.handler.impl.base.CommClickMessageHandler
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI
import us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.util.collectVisibility
import us.zoom.zmsg.util.launchInViewScope
import us.zoom.zmsg.view.mm.MessageItemAction
import us.zoom.zmsg.view.mm.MMMessageItem
import us.zoom.zmsg.view.mm.message.AbsMessageView

/**
 * Abstract so that subclasses must build the context menu items; it also serves as the
 * AbsMessageView.Listener for its message views.
 */
abstract class MMCommMsgListFragment : MMCommonMsgFragment(), AbsMessageView.Listener {

    companion object {
        private const val TAG = "MMCommMsgListFragment"
    }

    /**
     * Assigned in onCreateView only after initTitleBar has run, so anything that reads this field
     * must run after that assignment.
     */
    lateinit var binding: CmlBinding
    /**
     * A null value falls back to zm_default_empty_view in initEmptyView.
     */
    open val emptyLayoutRes: Int? = null
    private lateinit var emptyView: View
    /**
     * Used to filter file actions and join previews, to find the pinned message and to open share
     * links; it may stay null.
     */
    var sessionId: String? = null
    /**
     * Read in two places: when choosing the menu mode for a starred click, and once when the menu
     * registry is first built.
     */
    open val isFilterEnabled: Boolean = false
    /**
     * True while loading: it drives the refresh spinner and hides the combined ready state.
     */
    val loadingStateFlow = MutableStateFlow(false)
    val readyStateFlow = MutableStateFlow(true)
    /**
     * Has no starting value; initTitleBar sets it on tablets and onConfigurationChanged sets it on
     * every rotation.
     */
    private val isTabletLandscape = MutableLiveData<Boolean>()

    /**
     * Built with messengerInst when the fragment is constructed; the giphy and preview-picture
     * download callbacks are routed into it.
     */
    private val messageModule = MessageModule(messengerInst)
    /**
     * The getter builds a new list on each read; initModules reads it once per view.
     */
    open val modules: ArrayList<MMFragmentModule>
        get() = arrayListOf(messageModule, bizPreviewDownloader)

    // hook down to child: messageList, messageDataStore, titleResId, emptyTextRes and bizPreviewDownloader
    // are MMCommonMsgFragment's getters

    open val pendingCount: Int
        get() = 0

    /**
     * Defaults to null; it is handed to the menu builder as the pin info provider.
     */
    open fun getTopPinMsgInfo(): IMProtos.PinMessageInfo? = null

    /**
     * Called by the context menu handler from createContextMenuHandler whenever a menu is built
     * for an item.
     */
    abstract fun createContextMenuItems(activity: FragmentActivity, item: MMMessageItem?): ArrayList<ContextMenuItem>?

    open fun initAllMenus() {
        // Options go into menuPolicy before initMenuConfig builds the registry that is created
        // alongside that policy.
        initMenuOptions()
        initMenuConfig()
    }

    /**
     * Fills menuPolicy's config: everything is enabled by default, six rules each pair a list of
     * codes with a set of codes, three menu modes are supported, and an extra provider adds a
     * jump-to-message item with id 297 to each message's menu.
     */
    open fun initMenuOptions() {
        menuPolicy.getMenuConfig().apply {
            setDefaultEnabled(true)
            addActionRule(listOf(0, 1, 35, 34), setOf(18, 21))
            addActionRule(listOf(60, 59), setOf(18, 21))
            addActionRule(listOf(10, 11), setOf(9, 19, 57))
            addActionRule(listOf(4, 5, 27, 28), setOf(9, 27, 30))
            addActionRule(listOf(2, 57, 3, 56), setOf(9))
            addActionRule(listOf(33, 32), setOf(27, 30))
            // Modes 51 and 54 are the two that createMessageMenu picks when isFilterEnabled is
            // true.
            supportedMenuModes.apply {
                add(51)
                add(54)
                add(72)
            }
            extraMenuItemProviders.add { _: MMMessageItem ->
                ContextMenuItem(getString(R.string.zm_mm_jump_to_message_210513), 297)
            }
        }
    }

    /**
     * The guard builds the registry only once per fragment, so a later change to isFilterEnabled
     * does not reach the menus.
     */
    override fun initMenuConfig() {
        if (menuRegistry != null) {
            return
        }
        val builder = MenuConfigBuilder(this)
        // The lambdas given to the builder run only when a menu is used, so subclass overrides
        // such as jumpToMessage still take effect.
        builder.supportCopy()
            .supportStar()
            .supportShare()
            .supportReply()
            .supportLink()
            .setNavDialogProvider { messageId, sessionId ->
                createNavDialog(messageId, sessionId)
            }
            .supportMarkUnread()
            .setDisabledChecker {
                isDisabledFeature()
            }
            .supportTranslate()
            .supportEdit()
            .supportDelete()
            .supportForward()
            .setForwardAction { msg ->
                doForwardMessage(msg)
            }
            .setFilterEnabled(isFilterEnabled)
            .setJumpAction { msg ->
                jumpToMessage(msg)
            }
            .setPinProviders(this::isTopPinMessage, this::getTopPinMsgInfo)
            .setPinMessageConsumer(this::withPinMessage)
        menuRegistry = builder.build()
    }

    override fun provideMenuRegistry(): MenuRegistry? = menuRegistry

    override fun refreshUI() {
    }

    override fun onStateChanged(state: Int) {
    }

    /**
     * Always false, so the builder's disabled checker never reports a disabled feature.
     */
    private fun isDisabledFeature(): Boolean = false

    /**
     * On tablets it posts a "fragment_route_close" result to the fragment manager of type 1 under
     * "tablet_chats_fragment_route"; on phones it finishes the fragment. If that manager is null,
     * nothing happens.
     */
    private fun closeFragment() {
        if (ZmDeviceUtils.isTabletNew(activity)) {
            val fragmentManager = getFragmentManagerByType(1)
            fragmentManager?.let {
                FragmentUtils.setResult(
                    "route_action",
                    "fragment_route_close",
                    it,
                    "tablet_chats_fragment_route"
                )
            }
        } else {
            finishFragment(true)
        }
    }

    private fun initModules() {
        // The modules get an owner tied to the view lifecycle, so they follow the view rather than
        // the fragment; modules that implement ModuleWithStore also receive the data store.
        val moduleOwner = MMViewOwner(viewLifecycleOwner, null)
        modules.forEach {
            it.onAttach(this, moduleOwner)
            if (it is ModuleWithStore) {
                it.onSetStore(messageDataStore)
            }
        }
    }

    private fun initEmptyView() {
        val viewStub: ViewStub = binding.cmlVsEmpty
        viewStub.layoutResource = emptyLayoutRes ?: R.layout.zm_default_empty_view
        emptyView = viewStub.inflate()
        // When the inflated root is not a TextView, the layout is kept as it is; a null
        // emptyTextRes keeps the layout's own text.
        val textView = emptyView as? TextView ?: return
        emptyTextRes?.let { resId ->
            textView.setText(resId)
        }
    }

    private fun initSwipeRefresh() {
        binding.cmlSwipeRefresh.apply {
            // SwipeRefreshLayout takes this distance in pixels.
            setDistanceToTriggerSync(360)
            setOnRefreshListener {
                // A manual pull is ended at once while pendingCount is non-zero or nothing is
                // loading; otherwise the spinner stays under control of loadingStateFlow.
                if (pendingCount != 0 || !loadingStateFlow.value) {
                    isRefreshing = false
                }
            }
        }
    }

    private fun initStateFlow() {
        launchInViewScope {
            // The combined value is true only when ready and not loading. For example, ready=true
            // with loading=true gives false, and loading turning false flips it to true;
            // collectVisibility switches the empty view and the list on that value.
            combine(readyStateFlow, loadingStateFlow) { ready, loading ->
                ready && !loading
            }.collectVisibility(emptyView, binding.cmlListView)
        }
        launchInViewScope {
            // Keeps the spinner in step with loading, including spinners that were not started by
            // a pull.
            loadingStateFlow.collect { isLoading ->
                binding.cmlSwipeRefresh.isRefreshing = isLoading
            }
        }
    }

    /**
     * Called from the star-click action handler. For example, with filtering on, a pinned item
     * uses mode 54 and any other item uses 51; with filtering off, a starred item uses 42 and an
     * unstarred one gets no menu.
     */
    private fun createMessageMenu(message: MMMessageItem?) {
        if (message == null) {
            return
        }
        // 0 means the item has no menu to show
        val menuMode = if (isFilterEnabled) {
            if (message.isPinned) {
                54
            } else {
                51
            }
        } else {
            if (message.isStarred) {
                42
            } else {
                0
            }
        }
        if (menuMode != 0) {
            menuRegistry?.showMenu(this, menuMode, message)
        }
    }

    /**
     * Returns without forwarding when zoomMessenger is null. The bundle carries the source session
     * and message ids, and isMultiLinks becomes true at two or more links, for example linkList of
     * size 2.
     */
    private fun doForwardMessage(message: MMMessageItem) {
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val args = Bundle().apply {
            putString("forward_session_id", message.sessionId)
            putString("forward_message_id", message.messageId)
        }
        val isMultiLinks = message.linkList.size > 1

        MessageForwarder.forward(
            this,
            args,
            ForwardDataBuilder.build(zoomMessenger, message),
            false,
            zoomMessenger.isEnableMyNotes,
            0,
            true,
            117,
            false,
            isMultiLinks,
            message.sessionId,
            message.messageId,
            null
        )
    }

    /**
     * With no fragmentManager the suspicious-link dialog is not shown, and the caller still marks
     * the link handled.
     */
    private fun showNavDialog(sessionId: String?, url: String?) {
        val fm = fragmentManager ?: return
        navContext.navDialogController.showSuspiciousLinkDialog(fm, sessionId, url)
    }

    fun createNavDialog(messageId: String?, sessionId: String?): NavDialog =
        navContext.navDialogController.createNavDialog(messageId, sessionId)

    open fun jumpToMessage(msg: MMMessageItem) {
        ServiceLocator.getInstance().getService(IIMChatService::class.java)
            ?.commonMsgListItemJumpToMessage(requireActivity(), msg, false)
    }

    /**
     * A message counts as the top pin when its serverSideTime equals the svrTime of its session's
     * top pin message. For example, 1000 and 1000 give true; a missing session or pin gives false.
     */
    fun isTopPinMessage(message: MMMessageItem?): Boolean {
        if (message == null) {
            return false
        }
        val topPinMessage = messengerInst.zoomMessenger?.getSessionById(message.sessionId)?.topPinMessage
        return topPinMessage?.message != null && message.serverSideTime == topPinMessage.message.svrTime
    }

    /**
     * Recomputes the tablet-landscape flag on each rotation; orientation 2 is
     * Configuration.ORIENTATION_LANDSCAPE, and the observer set up in initTitleBar swaps the back
     * and close buttons.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isTabletLandscape.value = ZmDeviceUtils.isTabletNew(context) && resources.configuration.orientation == 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ResultTargetUtils.bind(this, fragmentResultTargetId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initTitleBar takes the fresh binding directly, while initEmptyView and initSwipeRefresh
        // read the field, so the assignment must come between them.
        val inflated = CmlBinding.inflate(inflater, container, false)
        initTitleBar(inflated)
        binding = inflated
        initEmptyView()
        initSwipeRefresh()
        return binding.root
    }

    /**
     * Undoes every registration made in onViewCreated, so bus events and messenger callbacks stop
     * reaching a fragment that has no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHolder.getInstance().unregister(this)
        messengerInst.messengerUIListenerMgr.removeListener(messengerUIListener)
        messengerInst.sharedSpaceHelperUI.removeListener(sharedSpacesCallback)
        messengerInst.zoomMessageTemplateUI.removeListener(templateUIListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initStateFlow needs emptyView from onCreateView. Listeners are registered last, so
        // callbacks arrive only after the modules and menus exist.
        initStateFlow()
        initModules()
        initAllMenus()
        EventBusHolder.getInstance().register(this)
        messengerInst.messengerUIListenerMgr.addListener(messengerUIListener)
        messengerInst.sharedSpaceHelperUI.addListener(sharedSpacesCallback)
        messengerInst.zoomMessageTemplateUI.addListener(templateUIListener)
    }

    private fun initTitleBar(binding: CmlBinding) {
        binding.cmlTitle.setText(titleResId)
        binding.cmlBack.setOnClickListener {
            closeFragment()
        }

        binding.cmlClose.setOnClickListener {
            closeFragment()
        }

        // Back shows in portrait and close in landscape. On phones the value stays unset until the
        // first rotation, so until then the layout's own visibility applies.
        isTabletLandscape.observe(viewLifecycleOwner) {
            binding.cmlBack.isVisible = !it
            binding.cmlClose.isVisible = it
        }

        // Tablet styling also sets the first landscape value from the current orientation.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getContext())) {
            binding.cmlTitleBar.setBackgroundColor(resources.getColor(R.color.zm_white, null))
            binding.cmlTitle.setTextColor(resources.getColor(R.color.zm_v2_txt_primary, null))
            binding.cmlBack.setImageDrawable(resources.getDrawable(R.drawable.zm_ic_back_tablet, null))

            isTabletLandscape.value = resources.configuration.orientation == 2
        }
    }

    /**
     * Follows the same tablet-route and phone-finish path as closeFragment.
     */
    override fun dismiss() {
        if (ZmDeviceUtils.isTabletNew(activity)) {
            val fragmentManager = getFragmentManagerByType(1)
            fragmentManager?.let {
                FragmentUtils.setResult(
                    "route_action",
                    "fragment_route_close",
                    it,
                    "tablet_chats_fragment_route"
                )
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * A null session or message id returns null without asking the store.
     */
    override fun getMessageById(sessionId: String?, messageId: String?): MMMessageItem? {
        val dataStore = messageDataStore
        if (sessionId == null) {
            return null
        }
        if (messageId == null) {
            return null
        }
        return dataStore.getMessageById(sessionId, messageId)
    }

    /**
     * A null dialog shows nothing; the dialog's class name is used as the fragment tag.
     */
    override fun showLinkDialog(sessionId: String, linkId: String) {
        val dialog = navContext.navDialogController.createLinkDialog(sessionId, linkId)
        dialog?.show(childFragmentManager, dialog.javaClass.name)
    }

    /**
     * Items without an XMPP id are left in the store.
     */
    override fun onItemRemoved(item: MMMessageItem) {
        val dataStore = messageDataStore
        val itemSessionId = item.sessionId
        val messageXMPPId = item.messageXMPPId ?: return
        dataStore.removeMessageByXmppId(itemSessionId, messageXMPPId)
    }

    override fun findMessageItem(message: ZoomMessage): MMMessageItem? =
        messageDataStore.findMessageItem(message)

    override fun onEvent(event: MessageEvent<EventPayload>) {
    }

    open fun shouldShowMessage(messageItem: MMMessageItem) = true

    override fun handleMessageAction(action: MessageItemAction?, data: MessageActionData): Boolean {
        return actionHandler.handle(action, data)
    }

    /**
     * Handles only the star-click action: it opens the menu through createMessageMenu and returns
     * false.
     */
    override fun createMessageActionHandler(): MessageActionHandler = object : MessageActionHandler {
        override fun getActions(): List<MessageItemAction> =
            Collections.singletonList(MessageItemAction.MessageItemClickStar)

        override fun handleAction(
            fragment: D_2,
            bus: AbsMessageView.Listener,
            action: MessageItemAction,
            data: MessageActionParams
        ): Boolean {
            createMessageMenu(data.messageItem)
            return false
        }
    }

    /**
     * Session updates are ignored and getMessages returns null; the list itself comes from
     * messageList.
     */
    override fun createMessageListener(): MessageListController = object : BaseMessageListController(this) {
        override fun onSessionUpdated(sessionId: String?) {
        }

        override fun getMessages(): List<MMMessageItem>? = null
    }

    /**
     * Passes the registry and policy through and sends item building to the subclass's
     * createContextMenuItems.
     */
    override fun createContextMenuHandler(): ContextMenuHandler =
        object : MMCommMsgListContextMenuHandler(this, menuRegistry, menuPolicy) {
            override fun buildMenuItems(activity: FragmentActivity, item: MMMessageItem?) = createContextMenuItems(
                activity,
                item
            )
        }

    /**
     * Clicks resolve against this fragment's messageList and are never treated as a thread list.
     */
    override fun createClickMessageHandler(): MessageClickHandler = object : CommClickMessageHandler(this) {
        override fun getMessageItems(): List<MMMessageItem> = this@MMCommMsgListFragment.messageList

        override fun isThreadList() = false
    }

    override fun updateMessageItem(item: MMMessageItem, needReportRender: Boolean) {
        messageDataStore.updateMessage(item, needReportRender)
    }

    /**
     * Added in onViewCreated and removed in onDestroyView, so these callbacks run only while the
     * view exists.
     */
    private val messengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_DownloadGIFFromGiphyResultIml(
            requestId: Int,
            baseUrl: String?,
            previewUrl: String?,
            localPath: String?,
            localUrl: String?,
            gifFormat: String?
        ) {
            messageModule.onGiphyDownloaded(messageList, requestId, localUrl, gifFormat)
        }

        override fun Indicate_EditMessageResultIml(
            result: String?,
            sessionId: String?,
            messageId: String?,
            requestId: Long,
            svrTime: Long,
            success: Boolean,
            messengerInst: ZmMessengerInst
        ) {
            // The store is refreshed whatever the edit's success flag says.
            messageDataStore.onMessageUpdate(sessionId, messageId)
        }

        override fun Indicate_RevokeMessageResult(
            result: String?,
            sessionId: String?,
            messageId: String?,
            threadId: String?,
            requestId: Long,
            svrTime: Long,
            isSuccess: Boolean,
            errorMsg: List<String>?,
            repeatMsgInfoMap: Bundle?,
            messengerInst: ZmMessengerInst
        ) {
            // svrTime is passed on to onMessageRevoked, where subclasses may use it; the base
            // version ignores it.
            onMessageRevoked(sessionId, messageId, svrTime)
        }

        override fun Notify_FetchHistoryMessagesByIDExpress(result: String?, channelId: String?, messagesID: List<String>?) {
            onMessagesFetched(channelId, messagesID)
        }

        override fun On_DestroyGroup(info: IMProtos.ReducedGroupCallBackInfo) {
            // The group and its subgroups are destroyed together as one union of ids.
            messageDataStore.onDestroyGroups(GroupUtils.union(info.groupID, info.subGroupsList))
        }

        override fun On_NotifyGroupDestroyV2(info: IMProtos.GroupCallBackInfo?) {
            // Only a result of 0 is acted on; a null info is ignored.
            if (info != null && info.result == 0) {
                messageDataStore.onDestroyGroups(GroupUtils.union(info.groupID, info.subGroupsList))
            }
        }

        override fun indicate_BuddyBlockedByIB(blockedJids: List<String>?) {
            // A null or empty jid list never reaches blockUsers.
            if (!blockedJids.isNullOrEmpty()) {
                messageDataStore.blockUsers(blockedJids)
            }
        }

        override fun onConfirmPreviewPicFileDownloaded(path: String?, fileId: String?, width: Long, errorCode: Int) {
            messageModule.onPreviewPicDownloaded(path, fileId, errorCode)
        }

        override fun onGroupAction(action: Int, groupAction: GroupAction?, byComment: String?, messengerInst: ZmMessengerInst) {
            // A null groupAction is dropped before handleGroupAction.
            handleGroupAction(groupAction ?: return)
        }

        override fun onIndicateInfoUpdatedWithJID(jid: String?) {
            updateBuddyInfo(jid, messageList)
        }

        // The guid is passed on as the message id.
        override fun onIndicateMessageReceived(sessionId: String?, requestId: String?, guid: String?) = onMessageReceived(sessionId, guid)
    }

    private val sharedSpacesCallback = object : SharedSpaceHelperUI.SharedSpacesUICallback() {
        // Maps the shared space to its session id, then re-renders every listed item in that
        // session without reporting render.
        override fun NotifySharedSpacePropertyUpdate(requestId: Int, result: IMProtos.SharedSpacesResultInfo?) {
            if (result == null) {
                return
            }
            val sharedSpaceID = result.sharedSpaceID
            val sharedSpacesName = result.propertyInfo.sharedSpacesName
            ZmLog.log(
                logTag,
                "NotifySharedSpacePropertyUpdate updatedSharedSpaceId=$sharedSpaceID updatedName$sharedSpacesName"
            )
            val spaceSessionId = SharedSpaceUtils.findSessionId(messengerInst, sharedSpaceID)
            val matched = messageList.filter { TextFormatter.isSame(spaceSessionId, it.sessionId) }
            for (item in matched) {
                messageDataStore.updateMessage(item, false)
            }
        }
    }

    /**
     * Added and removed together with the other listeners; most callbacks refresh only messages
     * the store already holds.
     */
    private val templateUIListener = object : ZoomMessageTemplateUI.SimpleZoomMessageTemplateUIListener() {
        override fun Notify_EditRobotMessage(sessionId: String?, msgId: String?) {
            messageDataStore.onMessageUpdate(sessionId, msgId, true)
        }

        override fun Notify_RevokeRobotMessage(sessionId: String?, messageId: String?, linkMsgId: String?) {
            if (sessionId != null) {
                messageDataStore.removeMessageByXmppId(sessionId, messageId ?: return)
            }
        }

        override fun Notify_SelectCommandResponse(success: Boolean, selectParam: IMProtos.SelectParam?) {
            var msgId = ""
            var channelId = ""
            selectParam?.let {
                msgId = it.messageId
                channelId = it.sessionId
            }
            messageDataStore.onMessageUpdate(channelId, msgId, true)
        }

        override fun notifyCheckBoxsCommandResponse(sessionId: String?, msgId: String?, chainId: String?, cmdName: String?, success: Boolean) {
            // A failed checkbox command leaves the message as it is.
            if (success) {
                messageDataStore.onMessageUpdate(sessionId, msgId, true)
            }
        }

        override fun notifyDatepickerCommandResponse(sessionId: String?, msgId: String?, chainId: String?, cmdName: String?, success: Boolean) {
            // On failure the matching date picker is marked failed and the item is re-rendered
            // with render reporting. Unknown items or chain ids stop early.
            if (success) {
                messageDataStore.onMessageUpdate(sessionId, msgId, true)
            } else if (sessionId != null && msgId != null) {
                val item = messageDataStore.getMessageById(sessionId, msgId) ?: return
                val datePicker = item.templateModel?.findDatePicker(chainId) ?: return
                datePicker.setFailed(true)
                messageDataStore.updateMessage(item, true)
            }
        }

        // Follows the same success and failure handling as the date picker, applied to radio
        // buttons.
        override fun notifyRadioButtonCommandResponse(sessionId: String?, msgId: String?, chainId: String?, cmdName: String?, success: Boolean) {
            if (success) {
                messageDataStore.onMessageUpdate(sessionId, msgId, true)
            } else if (sessionId != null && msgId != null) {
                val item = messageDataStore.getMessageById(sessionId, msgId) ?: return
                val radioButton = item.templateModel?.findRadioButton(chainId) ?: return
                radioButton.setFailed(true)
                messageDataStore.updateMessage(item, true)
            }
        }

        override fun notifyTextAreaCommandResponse(sessionId: String?, msgId: String?, chainId: String?, cmdName: String?, success: Boolean) {
            // The text area result refreshes the message whatever the success flag says.
            messageDataStore.onMessageUpdate(sessionId, msgId, true)
        }

        // Follows the same success and failure handling as the date picker, applied to time
        // pickers.
        override fun notifyTimepickerCommandResponse(sessionId: String?, msgId: String?, chainId: String?, cmdName: String?, success: Boolean) {
            if (success) {
                messageDataStore.onMessageUpdate(sessionId, msgId, true)
            } else if (sessionId != null && msgId != null) {
                val item = messageDataStore.getMessageById(sessionId, msgId) ?: return
                val timePicker = item.templateModel?.findTimePicker(chainId) ?: return
                timePicker.setFailed(true)
                messageDataStore.updateMessage(item, true)
            }
        }

        // The link id finds the unfurl message, and the message it points to through linkMsgID is
        // refreshed.
        override fun notify_EditLinkUnfuringMessage(sessionId: String?, linkId: String?) {
            val message = messengerInst.zoomMessenger
                ?.getSessionById(sessionId)
                ?.getMessageByXMPPGuid(linkId) ?: return
            messageDataStore.onMessageUpdate(sessionId, message.linkMsgID, true)
        }

        // Removes the message that the unfurl message points to; a null session or null linkMsgID
        // removes nothing.
        override fun notify_RevokeLinkUnfuringMessage(sessionId: String?, linkId: String?) {
            val message = messengerInst.zoomMessenger
                ?.getSessionById(sessionId)
                ?.getMessageByXMPPGuid(linkId) ?: return
            val linkMsgID = message.linkMsgID
            if (sessionId != null && linkMsgID != null) {
                messageDataStore.removeMessageByXmppId(sessionId, linkMsgID)
            }
        }
    }

    /**
     * For example, with ids ["a", "", "b"] where "b" is not in the store, only "a" is processed.
     * Its content is fetched if history is not loaded, and it is then re-rendered without
     * reporting render. Items that shouldShowMessage rejects are skipped.
     */
    open fun onMessagesFetched(sessionId: String?, messageIds: List<String>?) {
        if (sessionId.isNullOrEmpty() || messageIds.isNullOrEmpty()) {
            return
        }
        val context = context ?: return
        for (messageId in messageIds) {
            if (TextFormatter.isEmpty(messageId)) {
                continue
            }
            val item = messageDataStore.getMessageByXmppId(sessionId, messageId)
            if (item != null && shouldShowMessage(item)) {
                if (!item.isHistoryLoaded) {
                    MessengerUtils.fetchMessageContent(
                        context,
                        messengerInst,
                        sessionId,
                        messageId,
                        item.hasExtraInfo,
                        item.extraInfo
                    )
                }
                updateMessageItem(item, false)
            }
        }
    }

    /**
     * Returns false in the base version; it only refreshes the store.
     */
    open fun onMessageReceived(sessionId: String?, messageId: String?): Boolean {
        messageDataStore.onMessageUpdate(sessionId, messageId)
        return false
    }

    /**
     * A null session or message id does nothing; otherwise the message is removed by its XMPP id.
     */
    open fun onMessageRevoked(sessionId: String?, messageId: String?, svrTime: Long) {
        val dataStore = messageDataStore
        if (sessionId == null || messageId == null) {
            return
        }
        dataStore.removeMessageByXmppId(sessionId, messageId)
    }

    /**
     * Returns early on an empty jid, an unknown buddy or an empty list. For incoming one-on-one
     * items the name is resolved against the session's buddy; for the rest it is resolved with
     * null. The avatar path is updated and the item is re-rendered with render reporting.
     */
    fun updateBuddyInfo(jid: String?, messageList: List<MMMessageItem>) {
        if (TextFormatter.isEmpty(jid)) {
            return
        }
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val buddy = zoomMessenger.getBuddyWithJID(jid) ?: return
        if (GroupUtils.isEmpty(messageList)) {
            return
        }
        for (item in messageList) {
            if (TextFormatter.isSame(item.fromJid, jid)) {
                if (!item.isComeFromMe && item.isOneOnOneChat()) {
                    item.setDisplayName(
                        BuddyNameUtils.getDisplayName(buddy, messengerInst.buddyRepository.getBuddyByJid(item.sessionId))
                    )
                } else {
                    item.setDisplayName(BuddyNameUtils.getDisplayName(buddy, null))
                }
                item.buddyMetaInfo?.setAvatarPath(buddy.localPicturePath)
                updateMessageItem(item, true)
            }
        }
    }

    /**
     * The block runs only when the session is found and has a top pin message; otherwise nothing
     * runs.
     */
    fun withPinMessage(block: (IMProtos.PinMessageInfo) -> Unit) {
        messengerInst.zoomMessenger
            ?.findSessionById(sessionId)
            ?.topPinMessage
            ?.let {
                block(it)
            }
    }

    @Subscribe
    fun onFileAction(zmFileAction: FileAction) {
        val fileSessionId = zmFileAction.sessionId
        val messageId = zmFileAction.messageId
        val action = zmFileAction.actionType
        // Acts only on action types 1, 2 and 3 whose session matches this fragment's sessionId,
        // and refreshes only messages the store already holds.
        if (TextFormatter.matches(fileSessionId, sessionId) && (action == 1 || action == 2 || action == 3)) {
            messageDataStore.onMessageUpdate(fileSessionId, messageId, true)
        }
    }

    @Subscribe
    open fun onJumpEvent(event: JumpToMessageEvent) {
        // Events that arrive while the fragment is not added and resumed are dropped.
        if (!isAdded || !isResumed) {
            return
        }
        ServiceLocator.getInstance().getService(IIMChatService::class.java)
            ?.commonMsgListItemJumpToMessage(requireActivity(), event.messageItem, false)
    }

    @Subscribe
    fun onJoinChannelPreview(event: JoinChannelPreviewEvent) {
        if (!isAdded || !isResumed) {
            return
        }
        val currentSessionId = sessionId
        // With a session id set, the preview is acted on only when it equals the event item's
        // session id; an empty or null session id accepts every preview.
        if (!currentSessionId.isNullOrEmpty() && currentSessionId != event.messageItem?.sessionId) {
            return
        }
        ServiceLocator.getInstance().getService(IIMChatService::class.java)
            ?.showJoinPublicChannelByPreview(this, event.previewInfo)
    }

    @Subscribe
    open fun onShareEvent(event: ShareEvent) {
        if (!isAdded || !isResumed) {
            return
        }

        val shareJumpUrl = event.url
        if (!TextUtils.isEmpty(shareJumpUrl)) {
            navContext.navDialogController.openShareLink(this, sessionId, shareJumpUrl)
        }
    }

    @Subscribe
    open fun onLinkOpened(param: OpenLinkParam?) {
        if (!isAdded && !isResumed || param == null || param.handled) {
            return
        }

        // Links are checked for suspicion only when zoomMessenger exists; otherwise the param is
        // left unhandled.
        val netSafeHelper = messengerInst.zoomMessenger
        if (netSafeHelper != null) {
            val isSuspicious = netSafeHelper.isSuspiciousWhenOpenLink(param.url, param.sessionId)
            // The reminder flag is stored per user and reads as false when it was never written.
            val isRemainder = PreferenceUtil.readBooleanValue(
                MessengerUtils.buildUserKey("FTE_SUSPICIOUS_LINK_REMIND", messengerInst),
                false
            )

            // A suspicious link without the stored flag opens the warning dialog. Otherwise the
            // link goes to the deep link handler; failing that, the messenger, meeting-link and
            // app-link openers are tried in turn, and the plain URL opener is the last resort.
            if (isSuspicious && !isRemainder) {
                showNavDialog(param.sessionId, param.url)
            } else {
                if (messengerInst.isDeepLink(param.url)) {
                    deepLinkHandler.openDeepLink(param.url)
                } else if (!DeepLinkUtils.openByMessenger(messengerInst, param.url) &&
                    !DeepLinkUtils.openAsMeetingLink(param.url) &&
                    !DeepLinkUtils.openAsAppLink(param.url)
                ) {
                    IntentResolver.openUrl(context, param.url)
                }
            }
            // Setting handled stops later subscribers that check the flag from opening the same
            // link again.
            param.handled = true
        }
    }

    @Subscribe
    fun onMessageEvent(event: MessageUpdateEvent?) {
        // Only isAdded is required here, so updates still apply while the fragment is paused.
        if (!isAdded || event == null) {
            return
        }
        messageDataStore.refreshMessage(event.sessionId, event.messageId, true)
    }

    /**
     * Refreshes the matching item if the store has it, otherwise hands the ids back to the store.
     * With [checkExists] the update only happens when the message is already known.
     */
    fun MessageDataStore.onMessageUpdate(
        sessionId: String?,
        messageId: String?,
        checkExists: Boolean = false
    ) {
        if (sessionId == null || messageId == null) {
            return
        }
        if (checkExists) {
            if (getMessageById(sessionId, messageId) == null) {
                return
            }
        }
        // A message found by XMPP id is re-rendered without render reporting; otherwise
        // removeMessageByXmppId is called with the same ids. When checkExists is true, a miss in
        // getMessageById returns before either call.
        getMessageByXmppId(sessionId, messageId)?.let { item ->
            updateMessage(item, false)
        } ?: run {
            removeMessageByXmppId(sessionId, messageId)
        }
    }

    /**
     * A null groupId is ignored. Type 4 destroys the group and its subgroups when the current user
     * is among its buddies; type 5 does so when the action owner is the current user; any other
     * type does nothing.
     */
    open fun handleGroupAction(groupAction: GroupAction) {
        val groupId = groupAction.groupId ?: return
        when (groupAction.actionType) {
            4 -> {
                if (groupAction.isMeInBuddies) {
                    messageDataStore.onDestroyGroups(GroupUtils.union(groupId, groupAction.subGroupIds))
                }
            }

            5 -> {
                val zoomMessenger = messengerInst.zoomMessenger ?: return
                val myself = zoomMessenger.myself
                if (myself != null && TextFormatter.isSame(myself.jid, groupAction.actionOwnerId)) {
                    messageDataStore.onDestroyGroups(GroupUtils.union(groupId, groupAction.subGroupIds))
                }
            }
        }
    }
}
