/*
 * Shows the pinned-message history of one chat session as a list, loading pages through a view
 * model and keeping rows current from messenger and link-preview callbacks. onCreateView reads the
 * session id and group flag from the arguments, sets up the session model, list and view model,
 * and registers both listeners; onDestroyView unregisters them and drops pending handler work. The
 * pinnedGuids set is handed to the adapter. Loaded pages and pin events add to it, removals take
 * from it, and it is cleared before each fresh load and when the view is destroyed. updateTopPin
 * recomputes the cached top pin, and delayed refreshes run on a main-thread handler.
 */
package us.zoom.zmsg.pinhistory

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.launch
import us.zoom.module.api.chat.IIMChatService
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.FileMenuItem
import us.zoom.proguard.MessageClickHandler
import us.zoom.proguard.MessageDataStore
import us.zoom.proguard.ObjectUtils
import us.zoom.proguard.PinHistoryAdapter
import us.zoom.proguard.PinHistoryCallbacks
import us.zoom.proguard.PinHistoryRepository
import us.zoom.proguard.PinHistoryViewModelFactory
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.StringBuilderFactory
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmMessengerInst
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.message.handler.impl.base.CommClickMessageHandler
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.CrawlerLinkPreviewUI
import us.zoom.zmsg.util.buildErrorMessage
import us.zoom.zmsg.view.mm.MMMessageItem
import us.zoom.zmsg.viewmodel.PinHistoryViewModel
import us.zoom.zmsg.viewmodel.observeState

/**
 * Abstract, so a subclass supplies whatever the base list fragment leaves open; in onViewCreated
 * this fragment passes itself to the adapter as its PinHistoryCallbacks listener.
 */
abstract class MMPinHistoryFragment : MMCommMsgListFragment(), PinHistoryCallbacks {

    /**
     * Assigned in initViewModel during onCreateView, so loadMoreHistory or any other use before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PinHistoryViewModel
    /**
     * Built on first access from the fragment's context, so that access must come after the
     * fragment is attached; initListView in onCreateView touches it before any listener can
     * deliver events.
     */
    private val adapter by lazy { PinHistoryAdapter(context) }
    /**
     * Null until the block passed to withPinMessage in updateTopPin assigns it; getTopPinMsgInfo
     * returns this cached value.
     */
    private var topPinMessage: IMProtos.PinMessageInfo? = null
    /**
     * One-way latch: once checkE2EOnlineMembers sets it, no shown code sets it back, so later
     * presence events are ignored.
     */
    private var e2eMembersReady = false
    /**
     * Bound to the main looper, so both runnables run on the UI thread; onDestroyView removes
     * everything still queued.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Guids of messages known to be pinned in this session.
     */
    private val pinnedGuids = HashSet<String>()

    @SuppressLint("UnsafeCast")
    private val closeRunnable = Runnable {
        navContext.emojiNavigator().showEmojiDownloadPrompt(this@MMPinHistoryFragment.activity as ZMActivity?)
    }

    /**
     * Target of the 2000 ms delayed refresh used for file actions and deletions.
     */
    private val refreshRunnable = Runnable {
        adapter.refreshAll()
    }

    /**
     * Every event is routed to a private handler. Most of those handlers compare the event's
     * session id with this fragment's and ignore other sessions.
     */
    private val messengerListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_OnlineBuddies(list: MutableList<String>?) {
            checkE2EOnlineMembers(list)
        }

        override fun Indicate_GetContactsPresence(list: List<String>?, list1: List<String>?) {
            checkE2EOnlineMembers(list)
        }

        override fun Indicate_BuddyPresenceChanged(buddyJid: String?) {
            if (buddyJid == null) {
                return
            }
            checkE2EOnlineMembers(listOf(buddyJid))
        }

        override fun Indicate_FileMessageDeleted(deletedSessionId: String?, deletedMessageId: String?, messengerInst: ZmMessengerInst) {
            onMessageDeleted(deletedSessionId, deletedMessageId)
        }

        override fun E2E_MessageStateUpdate(stateSessionId: String?, msgId: String?, e2eSessionState: Int) {
            onE2EMessageStateUpdate(stateSessionId, e2eSessionState, msgId)
        }

        // The session id passed here is ignored; onSyncTopPinMessages looks up this fragment's
        // session inside the map.
        override fun Indicate_SyncTopPinMessages(sessionId: String?, errorCode: Int, pinMessages: Map<String, IMProtos.PinMessageInfo?>?) {
            onSyncTopPinMessages(errorCode, pinMessages)
        }

        // Both unpinning from top and pinning to top go through handlePinMessageAdded, which
        // re-reads the top pin either way.
        override fun Indicate_UnTopPinMessage(result: IMProtos.PinMessageCallBackInfo?, sessionId: String?) {
            handlePinMessageAdded(result)
        }

        override fun Indicate_TopPinMessage(result: IMProtos.PinMessageCallBackInfo?, sessionId: String?) {
            handlePinMessageAdded(result)
        }

        override fun Indicate_RemovePinMessage(result: IMProtos.PinMessageCallBackInfo?, sessionId: String?) {
            onRemovePinMessage(result)
        }

        override fun Indicate_FileActionStatus(actionType: Int, sessionId: String?, sender: String?, threadID: String?, msgId: String?, fileId: String?) {
            refreshOnE2EStateChange(sessionId, actionType)
        }
    }

    /**
     * Preview images are matched to rows by position and crawl results by message guid; a crawl
     * result with a null or empty guid is dropped.
     */
    private val crawlerListener = object : CrawlerLinkPreviewUI.SimpleCrawlerLinkPreviewUIListener() {
        override fun OnDownloadFavicon(pos: Int, result: String?) {
            adapter.onPreviewImageDownloaded(pos, result)
        }

        override fun OnDownloadImage(pos: Int, result: String?) {
            adapter.onPreviewImageDownloaded(pos, result)
        }

        override fun OnLinkCrawlResult(crawlerRespon: IMProtos.CrawlLinkResponse?) {
            crawlerRespon?.msgGuid?.takeIf { it.isNotEmpty() }?.let { adapter.refreshMessage(it) }
        }
    }

    /**
     * Marks the menu config as customized, then adds two fixed item ids and two extra items whose
     * titles are resolved from string resources when the providers are called.
     */
    override fun initMenuOptions() {
        menuPolicy.getMenuConfig().apply {
            setCustomized(true)
            itemIds.add(39)
            itemIds.add(42)
            extraMenuItemProviders.add { ContextMenuItem(getString(R.string.zm_mm_jump_to_message_210513), 297) }
            extraMenuItemProviders.add { ContextMenuItem(getString(R.string.zm_lbl_remove_from_history_196619), 43) }
        }
    }

    /**
     * The click handler reads messages from this fragment's adapter and reports that clicks come
     * from pin history.
     */
    override fun createClickMessageHandler(): MessageClickHandler {
        return object : CommClickMessageHandler(this) {

            override fun getMessages(): List<MMMessageItem>? {
                return this@MMPinHistoryFragment.getMessageList()
            }

            override fun isFromPinHistory(): Boolean {
                return true
            }
        }
    }

    override fun getFileMenuItems(messageItem: MMMessageItem, activity: FragmentActivity?, zoomFile: MMZoomFile): MutableList<FileMenuItem>? {
        return null;
    }

    /**
     * The safe call means nothing happens when no IIMChatService is registered.
     */
    override fun jumpToMessage(msg: MMMessageItem) {
        ServiceLocator.getInstance().getService(IIMChatService::class.java)?.commonMsgListItemJumpToMessage(requireActivity(), msg, true)
    }

    /**
     * The message list and the data store both come from the adapter, so the base class and the
     * click handler work on the rows the adapter holds.
     */
    override fun getMessageList(): MutableList<MMMessageItem> {
        return adapter.data
    }

    override fun getMessageDataStore(): MessageDataStore {
        return adapter
    }

    override fun getEmptyTextRes(): Int? {
        return R.string.zm_mm_pin_history_empty_196619
    }

    override fun getTopPinMsgInfo(): IMProtos.PinMessageInfo? {
        return topPinMessage
    }

    /**
     * Only messages whose session id matches this fragment's session pass.
     */
    override fun shouldShowMessage(messageItem: MMMessageItem): Boolean {
        return ObjectUtils.isEqual(sessionId, messageItem.sessionId)
    }

    /**
     * For a non-empty message id in this session, a thread reply that is found in the data store
     * triggers an update of its thread by threadId. The method returns false on every path.
     */
    override fun onMessageReceived(receivedSessionId: String?, messageId: String?): Boolean {
        receivedSessionId?.takeIf { it.isNotEmpty() }?.let {
            if (it == sessionId) {
                messageId?.takeIf { it.isNotEmpty() }?.let {
                    val messageItem = messageDataStore.getMessageById(receivedSessionId, it)
                    if (messageItem?.isThreadReply == true) {
                        messageDataStore.onMessageUpdate(receivedSessionId, messageItem.threadId, true)
                    }
                }
            }
        }
        return false
    }

    /**
     * After the base class handles the fetched messages, the top pin is recomputed, since it may
     * be among them.
     */
    override fun onMessagesFetched(fetchedSessionId: String?, messageIds: List<String>?) {
        super.onMessagesFetched(fetchedSessionId, messageIds)
        updateTopPin()
    }

    override fun onMessageRevoked(revokedSessionId: String?, messageId: String?, serverTime: Long) {
        super.onMessageRevoked(revokedSessionId, messageId, serverTime)
        // The revoked row is located by server time, not by message id.
        adapter.refreshItemAt(adapter.findPositionByTime(serverTime))
    }

    override fun getTitleResId(): Int {
        return R.string.zm_mm_lbl_group_pin_history_196619
    }

    /**
     * Acts only when the id is non-empty and the emoji setting is off. With a ZMActivity whose
     * emoji check fails, any pending prompt is removed and a new one posted 100 ms later, so a
     * burst of such messages shows one prompt. With any other activity, including null, a
     * ClassCastException naming the activity is reported and no prompt is shown.
     */
    override fun onUnsupportedEmojiReceived(zoomMessageId: String?) {
        if (zoomMessageId.isNullOrEmpty()) {
            return
        }
        if (!navContext.settings().emojiSettings().isEnabled()) {
            val activity = this.activity
            if (activity is ZMActivity) {
                if (!navContext.emojiNavigator().checkEmojiReady(activity)) {
                    handler.removeCallbacks(closeRunnable)
                    handler.postDelayed(closeRunnable, 100)
                }
                return
            }
            ErrorReporter.report(ClassCastException(StringBuilder().append(logTag).append("-> onUnSupportEmojiReceived: ").append(this.activity).toString()));
        }
    }

    private fun onE2EMessageStateUpdate(sessionId: String?, e2eSessionState: Int, msgId: String?) {
        // Logged at error level for every update, before the session filter.
        ZmLog.e(logTag, "E2E_MessageStateUpdate sessionID:%s e2eSessionState:%s  ", sessionId, e2eSessionState)
        if (!ObjectUtils.isEqual(sessionId, this.sessionId)) {
            return
        }
        adapter.updateE2EMessageState(sessionId, msgId, e2eSessionState)
        updateTopPin()
    }

    /**
     * The top pin is recomputed for any result in this session, even a failed one. The first pin
     * info's guid is added and its row refreshed only when result is 0 and at least one info
     * exists. An info with svrTime 0 returns after the top-pin update, with no guid added and the
     * ready flag unchanged.
     */
    private fun handlePinMessageAdded(result: IMProtos.PinMessageCallBackInfo?) {
        if (result == null || !ObjectUtils.isEqual(sessionId, result.sessionID)) {
            return
        }
        updateTopPin()
        if (result.result == 0 && result.pinMsgs.pinMessageInfoCount > 0) {
            if (result.pinMsgs.getPinMessageInfo(0).message.svrTime == 0L) {
                return
            }
            val guid = result.pinMsgs.getPinMessageInfo(0).message.guid
            pinnedGuids.add(guid)
            adapter.refreshMessage(guid)
            readyStateFlow.value = adapter.data.isEmpty()
        }
    }

    /**
     * When the top pin was removed, its id leaves the set and the top pin is recomputed only if
     * the adapter actually dropped that row. Otherwise the first info's guid is removed, unless
     * its svrTime is 0, which returns early. The ready flag is recomputed on every other path past
     * the session check.
     */
    private fun onRemovePinMessage(result: IMProtos.PinMessageCallBackInfo?) {
        if (result == null || !ObjectUtils.isEqual(sessionId, result.sessionID)) {
            return
        }
        if (result.hasRemovedTop) {
            pinnedGuids.remove(result.removedTopMsgID)
            if (adapter.removeMessage(result.removedTopMsgID)) {
                updateTopPin()
            }
        } else if (result.result == 0 && result.pinMsgs.pinMessageInfoCount > 0) {
            if (result.pinMsgs.getPinMessageInfo(0).message.svrTime == 0L) {
                return
            }
            val guid = result.pinMsgs.getPinMessageInfo(0).message.guid
            pinnedGuids.remove(guid)
            adapter.removeMessage(guid)
        }
        readyStateFlow.value = adapter.data.isEmpty()
    }

    /**
     * A nonzero error, a null or empty map, or a map without this session's key changes nothing. A
     * key that maps to null, or to an empty guid, still recomputes the top pin but adds no row.
     */
    private fun onSyncTopPinMessages(errorCode: Int, pinMessages: Map<String, IMProtos.PinMessageInfo?>?) {
        if (errorCode != 0 || pinMessages.isNullOrEmpty() || !pinMessages.containsKey(sessionId)) {
            return
        }
        updateTopPin()
        val guid = pinMessages[sessionId]?.message?.guid
        if (!guid.isNullOrEmpty()) {
            pinnedGuids.add(guid)
            adapter.refreshMessage(guid)
            readyStateFlow.value = adapter.data.isEmpty()
        }
    }

    private fun updateTopPin() {
        // Cleared first, so the cache stays null if withPinMessage never calls the block; the
        // adapter is only told when a pin is supplied.
        topPinMessage = null
        withPinMessage(block = { info ->
            topPinMessage = info
            adapter.setTopPinMessage(info)
        })
    }

    /**
     * Applies to E2E sessions only. For example, if the group's online members are [a, b] and the
     * event lists [b], the first match sets the latch and visible rows are refreshed once. No
     * match, a null messenger, or a missing group leaves the latch unset.
     */
    private fun checkE2EOnlineMembers(members: List<String?>?) {
        if (!sessionModel.isE2E() || e2eMembersReady || members.isNullOrEmpty()) {
            return
        }
        messengerInst.zoomMessenger?.let {
            val group = it.getGroupById(sessionId)
            val e2eOnlineMembers = group?.e2EOnLineMembers ?: return
            e2eOnlineMembers.find { members.contains(it) } ?: return
            e2eMembersReady = true
            adapter.refreshVisibleItems()
        }
    }

    // Debounces the list refresh when a file action finishes in this session
    private fun refreshOnE2EStateChange(sessionId: String?, actionType: Int) {
        // Only action type 1 counts. Each qualifying event pushes the refresh back, so three
        // events 500 ms apart produce one refresh, 2000 ms after the last.
        if (ObjectUtils.isEqual(sessionId, this.sessionId) && actionType == 1) {
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, 2000L)
        }
    }

    /**
     * Deletions in this session with a non-empty id use the same 2000 ms debounce; a null or empty
     * id is only logged.
     */
    private fun onMessageDeleted(deletedSessionId: String?, deletedMessageId: String?) {
        if (!ObjectUtils.isEqual(sessionId, deletedSessionId)) {
            return
        }
        if (deletedMessageId != null && deletedMessageId.isNotEmpty()) {
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, 2000L)
        } else {
            ZmLog.e(logTag, "Indicate_MessageDeleted sessionID:%s msgID:%s  ", deletedSessionId, deletedMessageId)
        }
    }

    /**
     * The session id and session model are set before super.onCreateView. The binding is read only
     * after super returns, and the messenger listener is added last, once the list and view model
     * exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val args = arguments
        sessionId = args?.getString("sessionID")
        val isGroup = args?.getBoolean("isGroup") ?: false
        sessionModel.init(messengerInst, ObjectUtils.safeString(sessionId), isGroup)
        sessionModel.bindLifecycle(lifecycle)
        CrawlerLinkPreviewUI.getInstance().addListener(crawlerListener)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Pull-to-refresh is off; later pages are loaded from the adapter's load-more click.
        binding.cmlSwipeRefresh.isEnabled = false
        initListView()
        initViewModel()
        messengerInst.messengerUIListenerMgr.addListener(messengerListener)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the set and queued runnables keeps a delayed refresh or emoji prompt from
        // running after the view is gone.
        pinnedGuids.clear()
        handler.removeCallbacksAndMessages(null)
        messengerInst.messengerUIListenerMgr.removeListener(this.messengerListener)
        CrawlerLinkPreviewUI.getInstance().removeListener(crawlerListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapter wiring happens after the base view is created; the final updateTopPin pushes any
        // already-known top pin into the adapter.
        adapter.setListener(this)
        adapter.setOnLoadMoreClickListener(View.OnClickListener { loadMoreHistory(it) })
        adapter.setSessionId(sessionId)
        adapter.setMessengerInst(messengerInst)
        adapter.setNavContext(navContext)
        adapter.setPinnedGuids(pinnedGuids)
        updateTopPin()
    }

    private fun initListView() {
        val binding = binding
        binding.cmlListView.apply {
            adapter = this@MMPinHistoryFragment.adapter
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context) {}
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // In E2E sessions, visible rows are redrawn each time scrolling comes to rest.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && sessionModel.isE2E()) {
                        this@MMPinHistoryFragment.adapter.refreshVisibleItems()
                    }
                }
            })
        }
    }

    /**
     * The view model is scoped to the activity. ViewModelProvider returns an existing
     * PinHistoryViewModel from that store and calls the factory, with this session's repository,
     * only when none exists; reset() runs right after.
     */
    private fun initViewModel() {
        val viewModelStoreOwner = requireActivity()
        val repository = PinHistoryRepository(messengerInst, ObjectUtils.safeString(sessionId), requireContext())
        val viewModelFactory = PinHistoryViewModelFactory(repository)
        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory).get(PinHistoryViewModel::class.java)
        viewModel.reset()
        viewModel.getState().observeState(viewLifecycleOwner) {
            // needScrollToTop is true only when the set was empty before this page, as on the
            // first page after the clear below, so later pages are appended without scrolling.
            it.onSuccess = { data ->
                readyStateFlow.value = false
                val needScrollToTop = pinnedGuids.isEmpty()
                pinnedGuids.addAll(data.guids)
                adapter.addPinnedGuids(data.guids)
                adapter.addMessages(data.messages, false)
                if (needScrollToTop) {
                    binding.cmlListView.scrollToPosition(0)
                }
            }
            // An empty response also ends paging, so the load-more row stops offering more.
            it.onEmpty = {
                ZmLog.info(logTag, "request pin history list returned empty")
                readyStateFlow.value = adapter.data.isEmpty()
                adapter.setHasMore(false)
            }
            // Failures are only logged; loading state is reset in onComplete.
            it.onFailed = { errorCode, url, error ->
                ZmLog.info(logTag, StringBuilderFactory.create("request pin history list failed").append(buildErrorMessage(errorCode, url, error)).toString())
            }
            // The full-screen loading state shows only while the list is empty; the adapter's own
            // loading indicator is set either way.
            it.onStart = {
                loadingStateFlow.value = adapter.data.isEmpty()
                adapter.setLoading(true)
            }
            it.onComplete = {
                loadingStateFlow.value = false
                adapter.setLoading(false)
            }
        }
        // Waits until the view lifecycle reaches STARTED. It then clears the set so the first page
        // scrolls to the top, refreshes the view model, and loads with false, while
        // loadMoreHistory loads with true.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.withStarted {
                pinnedGuids.clear()
                viewModel.refresh()
                viewModel.load(false)
            }
        }
    }

    /**
     * The clicked view is not used; every click asks for the next page.
     */
    private fun loadMoreHistory(view: View) {
        viewModel.load(true)
    }

}
