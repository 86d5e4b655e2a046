/*
 * Shows the bookmarked messages of a session by filling an adapter in batches on the main thread.
 * onActivityCreated fetches the bookmark items and posts one LoadBatchTask per slice to
 * BookmarkHandler. Each task turns its slice into message items and sends MSG_ADD_ITEMS, and the
 * task for the final slice also sends MSG_LOAD_DONE, which asks the messenger to sync whatever
 * pendingMessages holds. MessengerUIListener reacts to star-data, pin and session events by
 * refetching, pruning or re-rendering, and notify_StarMessagesData adds the messages a sync
 * returns. readyStateFlow marks the empty state and loadingStateFlow the loading state.
 */
package us.zoom.zimmsg.chats

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment as D_2
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.ZoomPerfTelemetry

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import us.zoom.proguard.BizPreviewDownloader
import us.zoom.proguard.BookmarkBizPreviewDownloader
import us.zoom.proguard.BookmarkHelper
import us.zoom.proguard.BookmarkItem
import us.zoom.proguard.BookmarkMsgOpMenuManager
import us.zoom.proguard.BookmarkRouteKey
import us.zoom.proguard.BundleHelper
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.FileMenuItem
import us.zoom.proguard.IMChatOption
import us.zoom.proguard.IMMessengerProvider
import us.zoom.proguard.IMTrackConfig
import us.zoom.proguard.MMBookmarkAdapter
import us.zoom.proguard.MessageActionParams
import us.zoom.proguard.MessageDataStore
import us.zoom.proguard.MessagePreloadHelper
import us.zoom.proguard.MessageViewListener
import us.zoom.proguard.MsgOpMenuArgs
import us.zoom.proguard.MsgOpMenuParamFactory
import us.zoom.proguard.NavContext
import us.zoom.proguard.ObjectUtils
import us.zoom.proguard.ReleasableComponent
import us.zoom.proguard.TrackConfig
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmMessengerInst
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.recyclerview.BaseRecyclerViewAdapter
import us.zoom.videomeetings.R
import us.zoom.zimmsg.model.IMPage
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.view.mm.MMMessageItem
import us.zoom.zmsg.view.mm.MessageItemAction
import us.zoom.zmsg.view.mm.message.menus.FileMenus

/**
 * The fragment is its own MessageViewListener, and onActivityCreated hands it to the adapter so
 * item callbacks come back here.
 */
class MMBookmarkFragment : MMCommMsgListFragment(), MessageViewListener {
    companion object {
        private const val TAG = "MMBookmarkFragment"

        /**
         * These are the what codes BookmarkHandler dispatches on, and a message with any other
         * code is ignored.
         */
        private const val MSG_ADD_ITEMS = 1
        private const val MSG_LOAD_DONE = 2
        private const val MSG_CLEAR_LIST = 3

        /**
         * With 120 bookmarks, loadBatches posts tasks at offsets 0, 50 and 100, and the last task
         * asks the helper for the range 100 to 150, which ends past the list size.
         */
        private const val BATCH_SIZE = 50

        @JvmStatic
        fun show(fragmentManager: D_2?, sessionId: String?) {
            val args = BundleHelper.create("sessionID", sessionId)
            SimpleActivity.show(fragmentManager, MMBookmarkFragment::class.java.name, args, 0, 0, false, 1)
        }
    }

    /**
     * The adapter is lazy, so it is built on first access, which in this class is initListView
     * from onCreateView, after the fragment has a context.
     */
    private val adapter by lazy { MMBookmarkAdapter(context) }

    /**
     * bookmarkedMessages is replaced whenever the list is refetched, and pendingMessages gets a
     * fresh list before each loadBatches run, which every batch task of that run then shares.
     */
    private var bookmarkedMessages: List<BookmarkItem> = java.util.ArrayList()
    private var pendingMessages: List<BookmarkItem> = java.util.ArrayList()
    /**
     * The same map goes to every BookmarkHelper fetch, to the adapter and to shouldShowMessage, so
     * all of them see the same request ids.
     */
    private val requestIdsBySession = HashMap<String, Set<Long>>()
    /**
     * telemetryId links a start metric to its end metric, and onDataStart replaces it, so an end
     * is matched to the latest start.
     */
    private var telemetryId = ""

    /**
     * The handler runs on the main looper, so batch tasks, adapter changes and refreshes all run
     * on the UI thread in the order they are queued.
     */
    private val handler = BookmarkHandler(Looper.getMainLooper())

    /**
     * Callers remove this runnable and then post it again with a 500 ms delay, so a burst of
     * events gives one refresh. It does nothing while the fragment is not resumed, and onResume
     * does the same work anyway.
     */
    private val refreshRunnable = Runnable {
        if (isResumed) {
            adapter.updateReaction()
            adapter.notifyDataSetChanged()
        }
    }

    private val messengerUIListener = MessengerUIListener()

    override fun isViewScene(): Boolean {
        return true
    }

    override fun onDataStart() {
        super.onDataStart()
        telemetryId = UUID.randomUUID().toString()
        ZoomPerfTelemetry.addPerfTelemetryStartWStack(PTAppProtos.PerfMetricsEvents.newBuilder().setPlatformEvent(11).build(), telemetryId)
    }

    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisibleToUser)
        // The end metric is recorded each time the fragment becomes visible, and MSG_LOAD_DONE
        // also calls this when there is nothing to sync.
        if (isVisibleToUser) {
            ZoomPerfTelemetry.addPerfTelemetryEndWStack(PTAppProtos.PerfMetricsEvents.newBuilder().setPlatformEvent(11).build(), telemetryId)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        sessionId = arguments?.getString("sessionID")
        // The callback passed here calls onDataStart, which starts a new telemetry measurement.
        bookmarkedMessages = BookmarkHelper.getBookMarkMessageList(sessionId, requestIdsBySession) { onDataStart() }
        pendingMessages = java.util.ArrayList()

        adapter.apply {
            setListener(this@MMBookmarkFragment)
            setSessionById(sessionId)
            setNavContext(getNavContext())
            setMessengerInst(getMessengerInst())
            setRequestIdsBySession(requestIdsBySession)

            setOnRecyclerViewListener(object : BaseRecyclerViewAdapter.OnRecyclerViewListener {
                override fun onItemClick(view: View?, position: Int) {
                    handleMessageAction(MessageItemAction.MessageItemClickMoreOptions, MessageActionParams(adapter.getItem(position)))
                }

                override fun onItemLongClick(view: View?, position: Int): Boolean {
                    return false
                }
            })
        }

        // With no bookmarks, ready is true, loading is false and loadBatches posts nothing, so
        // MSG_LOAD_DONE never arrives. With bookmarks, loading stays true until MSG_LOAD_DONE or a
        // sync result clears it.
        readyStateFlow.value = bookmarkedMessages.isEmpty()
        loadingStateFlow.value = bookmarkedMessages.isNotEmpty()
        loadBatches(bookmarkedMessages, pendingMessages)

        val zoomMessenger = IMMessengerProvider.getZoomMessenger()
        // The top pin is shown only when the messenger has pin messages enabled.
        if (zoomMessenger != null && zoomMessenger.isPinMessageEnabled) {
            updateTopPin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val zoomMessenger = IMMessengerProvider.getZoomMessenger()
        // Type 1 matches the removal in onDestroyView and the type check in
        // Notify_RemovedSessionForOutdatedMsgCheck.
        zoomMessenger?.addSessionForOutdatedMsgCheck(arguments?.getString("sessionID"), 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        // This listener is removed in onDestroyView, so messenger callbacks only reach the
        // fragment while its view exists.
        getMessengerInst().messengerUIListenerMgr.addListener(messengerUIListener)
        // Pull-to-refresh is turned off because this list is reloaded by messenger events, not by
        // the user.
        binding.cmlSwipeRefresh.isEnabled = false
        initListView()
        return ret
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a component that really is a ReleasableComponent gets released.
        val component = getComponent(ReleasableComponent::class.java)
        if (component is ReleasableComponent) {
            component.release()
        }
        val zoomMessenger = IMMessengerProvider.getZoomMessenger()
        zoomMessenger?.removeSessionForOutdatedMsgCheck(arguments?.getString("sessionID"), 1)
        getMessengerInst().messengerUIListenerMgr.removeListener(messengerUIListener)
        // Passing null clears every queued batch task, refresh and message, so none of them runs
        // against a destroyed view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        adapter.updateReaction()
        adapter.notifyDataSetChanged()
    }

    private fun initListView() {
        binding.cmlListView.apply {
            adapter = this@MMBookmarkFragment.adapter
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context) {}
        }
    }

    private fun scrollToLatest() {
        binding.cmlListView.scrollToPosition(adapter.itemCount - 1)
    }

    private fun updateTopPin() {
        withPinMessage { it ->
            adapter.setPinMessage(it)
        }
    }

    // Posts the source list to the handler in slices of BATCH_SIZE.
    private fun loadBatches(sourceList: List<BookmarkItem>, pendingList: List<BookmarkItem>) {
        val count = sourceList.size
        // For 120 items the offsets are 0, 50 and 100, and an empty list posts no task at all.
        for (offset in (0 until count) step BATCH_SIZE) {
            handler.post(LoadBatchTask(sourceList, pendingList, offset, BATCH_SIZE))
        }
    }

    private fun clear() {
        adapter.clear()
        readyStateFlow.value = true
        loadingStateFlow.value = false
    }

    private fun handlePinMessage(pinMessageCallBackInfo: IMProtos.PinMessageCallBackInfo?) {
        // Pin callbacks for other sessions are ignored.
        if (pinMessageCallBackInfo != null && ObjectUtils.isEqual(sessionId, pinMessageCallBackInfo.sessionID)) {
            updateTopPin()
        }
    }

    override fun getTrackConfig(): TrackConfig {
        return IMTrackConfig(IMPage.BOOKMARK, true)
    }

    override fun shouldShowMessage(messageItem: MMMessageItem): Boolean {
        return BookmarkHelper.shouldShowMessage(messageItem, requestIdsBySession)
    }

    override fun getNavContext(): NavContext? {
        return IMMessengerProvider.getNavContext()
    }

    override fun getMessengerInst(): ZmMessengerInst {
        return IMMessengerProvider.getMessengerInst()
    }

    override fun getClassKey() = BookmarkRouteKey::class.simpleName

    override fun getChatOption(): ChatOption {
        return IMChatOption.getInstance()
    }

    override fun getLogTag() = TAG

    override fun getTitleResId() = R.string.zm_mme_starred_message_title_name_274700

    override fun getEmptyTextRes(): Int? = R.string.zm_mm_starred_message_empty_owp40_283018

    override fun handleGroupAction(action: GroupAction) {
        ZmLog.info(logTag, "onGroupAction: %s, isMeInBuddies: %s", action.actionType, action.isMeInBuddies)
        // A refetch and a debounced refresh happen only for action type 4, and only when the
        // current user is among the buddies.
        if (action.actionType == 4) {
            if (action.isMeInBuddies) {
                BookmarkHelper.getBookMarkMessageList(sessionId, requestIdsBySession) { onDataStart() }
                handler.removeCallbacks(refreshRunnable)
                handler.postDelayed(refreshRunnable, 500)
            }
        }
    }

    override fun getMessageDataStore(): MessageDataStore {
        return adapter
    }

    override fun getMessageList(): List<MMMessageItem> {
        return adapter.data
    }

    override fun getFileMenuItems(message: MMMessageItem, activity: FragmentActivity?, file: MMZoomFile): MutableList<FileMenuItem>? {
        // File menus are built only for a ZMActivity, and any other activity gets null.
        return if (activity is ZMActivity) {
            BookmarkMsgOpMenuManager(MsgOpMenuParamFactory.create(message, this))
                    .createMenus(FileMenus.Param(message, activity, file))
                    .get()
        } else {
            null
        }
    }

    override fun createContextMenuItems(activity: FragmentActivity, messageItem: MMMessageItem?): java.util.ArrayList<ContextMenuItem>? {
        if (messageItem == null) {
            return null
        }
        val menuParam = MsgOpMenuParamFactory.create(messageItem, this)
        // As with file menus, any activity that is not a ZMActivity gets no context menu.
        return if (activity !is ZMActivity) {
            null
        } else {
            BookmarkMsgOpMenuManager(menuParam)
                    .createMenus(MsgOpMenuArgs.create(messageItem.messageType, messageItem, activity, deepLinkVm?.isDeepLink()))
                    .get()
        }
    }

    override fun getBizPreviewDownloader(): BizPreviewDownloader {
        // A new downloader is made on each call, and each one shares the adapter's
        // linkPreviewReqIds.
        return BookmarkBizPreviewDownloader(adapter.linkPreviewReqIds, getMessengerInst())
    }

    private inner class BookmarkHandler(looper: Looper): Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_ADD_ITEMS -> {
                    // The cast is unchecked, and the payload is the list LoadBatchTask builds with
                    // getMessageItemListBatch.
                    val item = msg.obj as List<MMMessageItem>
                    // The list counts as empty only if the adapter had nothing before and this
                    // batch is empty as well.
                    readyStateFlow.value = adapter.itemCount == 0 && item.isEmpty()
                    adapter.addMessages(item, false)
                    // The list jumps to the newest item after every batch, not only after the last
                    // one.
                    scrollToLatest()
                }

                MSG_LOAD_DONE -> {
                    // Loading is cleared first, and it is set back to true below only when a sync
                    // request is sent while the adapter is still empty.
                    loadingStateFlow.value = false
                    val zoomMessenger = getMessengerInst().zoomMessenger
                    if (zoomMessenger != null) {
                        if (pendingMessages.isNotEmpty()) {
                            // Server times grouped by session for the sync request.
                            val map = HashMap<String, MutableList<Long>>()
                            for (bookmarkedMessage in pendingMessages) {
                                if (map.containsKey(bookmarkedMessage.sessionId)) {
                                    val p = map[bookmarkedMessage.sessionId]
                                    p?.add(bookmarkedMessage.serverTime)
                                } else {
                                    map[bookmarkedMessage.sessionId] = mutableListOf(bookmarkedMessage.serverTime)
                                }
                            }
                            // For pending items (A,10), (A,20) and (B,5), the map sent is
                            // {A:[10,20], B:[5]}.
                            val starMessageSyncMessages = zoomMessenger.starMessageSyncMessages(map)
                            ZmLog.debug(logTag, "starMessageSyncMessages, reqId${starMessageSyncMessages}")
                            if (starMessageSyncMessages != null) {
                                // If the adapter is empty, loading stays true while the sync is
                                // pending, and notify_StarMessagesData clears it later.
                                if (adapter.itemCount <= 0) {
                                    loadingStateFlow.value = true
                                }
                            }
                        } else {
                            loadingStateFlow.value = false
                            // When nothing is pending, loading has finished, so the visibility end
                            // metric is recorded here.
                            onVisibilityChanged(isVisibleToUser = true)
                        }
                    }
                }

                MSG_CLEAR_LIST -> {
                    clear()
                }

            }
        }
    }

    private inner class LoadBatchTask(
            private val sourceList: List<BookmarkItem>,
            private val pendingList: List<BookmarkItem>,
            private val offset: Int,
            private val count: Int
    ) : Runnable {

        override fun run() {
            // Every task is posted up front, so with three tasks the queue runs task0, task1,
            // task2, then the add messages in the same order, and finally MSG_LOAD_DONE. Items are
            // therefore added in order and the load finishes only after every add.
            handler.obtainMessage(
                    MSG_ADD_ITEMS,
                    BookmarkHelper.getMessageItemListBatch(
                            sourceList,
                            pendingList,
                            offset,
                            offset + count,
                            context,
                            sessionId,
                            getMessageDataStore()
                    )
            ).sendToTarget()

            // The last batch also triggers the sync of the remaining messages.
            if (!sourceList.isNullOrEmpty() && offset + count >= sourceList.size) {
                handler.obtainMessage(MSG_LOAD_DONE).sendToTarget()
            }
        }

    }

    private inner class MessengerUIListener : SimpleZoomMessengerUIListener() {
        override fun Indicate_UnTopPinMessage(info: IMProtos.PinMessageCallBackInfo?, str: String?) {
            handlePinMessage(info)
        }

        override fun Indicate_TopPinMessage(info: IMProtos.PinMessageCallBackInfo?, str: String?) {
            handlePinMessage(info)
        }

        override fun Indicate_RemovePinMessage(info: IMProtos.PinMessageCallBackInfo?, str: String?) {
            handlePinMessage(info)
        }

        override fun notify_StarMessageDataUpdate() {
            // Any star change triggers a full refetch, which also calls onDataStart through the
            // callback.
            bookmarkedMessages = BookmarkHelper.getBookMarkMessageList(sessionId, requestIdsBySession) { onDataStart() }
            if (bookmarkedMessages.isEmpty()) {
                // The clear is sent through the handler, so it runs after any queued batch adds.
                handler.sendEmptyMessage(MSG_CLEAR_LIST)
            } else {
                // Drops shown items that are no longer in the bookmark list.
                val removed = adapter.removeItemsIf { item ->
                    !bookmarkedMessages.contains(BookmarkItem(item?.sessionId, item?.serverSideTime ?: 0L))
                }
                // The next load starts with a fresh pending list, so items from an earlier run are
                // not synced again.
                pendingMessages = java.util.ArrayList()

                // If removeItemsIf reports that it removed something, the list is left pruned and
                // no batch is posted. Otherwise the whole bookmark list is loaded again.
                if (!removed) {
                    loadBatches(bookmarkedMessages, pendingMessages)
                }
            }
        }

        override fun onNotify_ChatSessionUpdate(sessionId: String?) {
            // A null or empty session id does not schedule a refresh.
            if (!sessionId.isNullOrEmpty()) {
                handler.removeCallbacks(refreshRunnable)
                handler.postDelayed(refreshRunnable, 500L)
            }
        }

        override fun Notify_RemovedSessionForOutdatedMsgCheck(callbackData: String?, type: Int) {
            // Only type 1, the type registered in onCreate, triggers the refetch and debounced
            // refresh.
            if (type == 1) {
                BookmarkHelper.getBookMarkMessageList(sessionId, requestIdsBySession) { onDataStart() }
                handler.removeCallbacks(refreshRunnable)
                handler.postDelayed(refreshRunnable, 500L)
            }
        }

        override fun notify_StarMessagesData(reqID: String?, result: Int, data: ByteArray?) {
            ZmLog.debug(logTag, "notify_StarMessagesData: reqID = [$reqID], result = [$result]")
            // A nonzero result skips parsing but still clears loading, scrolls and records the
            // metric.
            if (result == 0) {
                try {
                    val guidList = IMProtos.StarredGuidList.parseFrom(data)
                    if (guidList == null) {
                        return
                    }
                    val itemList: MutableList<MMMessageItem> = java.util.ArrayList()
                    val guidInfoList: List<IMProtos.StarredGuidInfo> = guidList.starredGuidInfoList
                    for (info in guidInfoList) {
                        val valueList = info.valueList
                        for (msgId in valueList) {
                            // info.key is used as the session id and each value as a message id.
                            // They are looked up in the data store, which is the adapter, and ids
                            // with no item there are skipped.
                            val item = messageDataStore.getMessageItem(info.key, msgId)
                            if (item != null) {
                                MessagePreloadHelper.preload(context, getMessengerInst(), item.sessionId, item.messageId, item.messageBody, item.messageExtras)
                                itemList.add(item)
                            }
                        }
                    }
                    readyStateFlow.value = adapter.itemCount == 0 && itemList.isEmpty()
                    adapter.addMessages(itemList, false)
                } catch (e: Exception) {
                    // If parsing fails, nothing is added, and the empty state is shown only when
                    // the adapter has no items.
                    readyStateFlow.value = adapter.itemCount == 0
                }
            }
            loadingStateFlow.value = false
            scrollToLatest()
            ZoomPerfTelemetry.addPerfTelemetry(PTAppProtos.PerfMetricsEvents.newBuilder().setPlatformEvent(12).build())
        }
    }

}
