package us.zoom.zmsg.ptapp

import android.os.Bundle
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.proguard.ZmMessengerInst
import us.zoom.zmsg.model.GroupAction

/** The native messenger's callbacks to the chat screens; each does nothing unless overridden. */
@Suppress("FunctionName")
open class SimpleZoomMessengerUIListener {
    /**
     * The outcome of a GIF download, keyed by requestId. Any of the path, URL or format arguments
     * may be null.
     */
    open fun Indicate_DownloadGIFFromGiphyResultIml(requestId: Int, baseUrl: String?, previewUrl: String?, localPath: String?, localUrl: String?, gifFormat: String?) {}

    open fun Indicate_EditMessageResultIml(result: String?, sessionId: String?, messageId: String?, requestId: Long, svrTime: Long, success: Boolean, messengerInst: ZmMessengerInst) {}

    /**
     * errorMsg and repeatMsgInfoMap may be null. Read isSuccess before relying on either.
     */
    open fun Indicate_RevokeMessageResult(result: String?, sessionId: String?, messageId: String?, threadId: String?, requestId: Long, svrTime: Long, isSuccess: Boolean, errorMsg: List<String>?, repeatMsgInfoMap: Bundle?, messengerInst: ZmMessengerInst) {}

    open fun Notify_FetchHistoryMessagesByIDExpress(result: String?, channelId: String?, messagesID: List<String>?) {}

    /**
     * The info here is non-null, unlike On_NotifyGroupDestroyV2, whose info may be null.
     */
    open fun On_DestroyGroup(info: IMProtos.ReducedGroupCallBackInfo) {}

    open fun On_NotifyGroupDestroyV2(info: IMProtos.GroupCallBackInfo?) {}

    open fun indicate_BuddyBlockedByIB(blockedJids: List<String>?) {}

    open fun onConfirmPreviewPicFileDownloaded(path: String?, fileId: String?, width: Long, errorCode: Int) {}

    open fun onGroupAction(action: Int, groupAction: GroupAction?, byComment: String?, messengerInst: ZmMessengerInst) {}

    open fun onIndicateInfoUpdatedWithJID(jid: String?) {}

    /** A message arrived in the session; true when the listener took it. */
    open fun onIndicateMessageReceived(sessionId: String?, requestId: String?, guid: String?): Boolean = false

    open fun onNotify_ChatSessionUpdate(sessionId: String?) {}

    open fun Notify_RemovedSessionForOutdatedMsgCheck(callbackData: String?, type: Int) {}

    /** The bookmarked (starred) messages changed. */
    open fun notify_StarMessageDataUpdate() {}

    /**
     * The answer to a bookmark query for reqID. result is an Int code, and data is raw bytes that
     * may be null.
     */
    open fun notify_StarMessagesData(reqID: String?, result: Int, data: ByteArray?) {}

    /**
     * For the pin callbacks, both info and sessionId may be null.
     */
    open fun Indicate_TopPinMessage(info: IMProtos.PinMessageCallBackInfo?, sessionId: String?) {}

    open fun Indicate_UnTopPinMessage(info: IMProtos.PinMessageCallBackInfo?, sessionId: String?) {}

    open fun Indicate_RemovePinMessage(info: IMProtos.PinMessageCallBackInfo?, sessionId: String?) {}

    /**
     * Both the map and each of its values may be null.
     */
    open fun Indicate_SyncTopPinMessages(sessionId: String?, errorCode: Int, pinMessages: Map<String, IMProtos.PinMessageInfo?>?) {}

    /**
     * This is the only callback that takes a MutableList, so an override can change the list it is
     * handed.
     */
    open fun Indicate_OnlineBuddies(list: MutableList<String>?) {}

    open fun Indicate_GetContactsPresence(list: List<String>?, list1: List<String>?) {}

    open fun Indicate_BuddyPresenceChanged(buddyJid: String?) {}

    open fun Indicate_FileMessageDeleted(sessionId: String?, messageId: String?, messengerInst: ZmMessengerInst) {}

    open fun Indicate_FileActionStatus(actionType: Int, sessionId: String?, sender: String?, threadID: String?, msgId: String?, fileId: String?) {}

    open fun E2E_MessageStateUpdate(sessionId: String?, msgId: String?, e2eSessionState: Int) {}

    /** The answer to a chat-apps (bots) list request. */
    open fun Indicate_ChatAppsGetBotsList(response: IMProtos.ChatAppsGetBotsRsp?) {}
}
