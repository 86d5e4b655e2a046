/*
 * Stand-in for the meeting SDK's native messenger (not served; its core answers requests asynchronously
 * through the messenger's UI listeners). Here it hands out buddy handles by JID and request ids, and keeps
 * in memory, starting empty, the chats' messages, the bookmarked (starred) messages and the pinned ones;
 * each change is told to the UI listeners on the main thread, as the native core tells it. It knows no chat
 * apps, no contact is a Zoom Room, no one is signed in and nothing is fetched from a server.
 */
package us.zoom.zmsg.ptapp.trigger;

import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import us.zoom.proguard.ZmMessengerInst;
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;

public class ZoomMessenger {
    private final DeepLinkV2Manager deepLinkManager = new DeepLinkV2Manager();
    /** The chats, the one with the latest message last. */
    private final Map<String, ZoomChatSession> sessions = new LinkedHashMap<>();
    /** Bookmarked messages: session id to the server times of its starred messages, in starring order. */
    private final Map<String, List<Long>> starred = new LinkedHashMap<>();
    private final Set<String> outdatedMsgCheckSessions = new HashSet<>();

    /** With no native core there is no chat connection. */
    public boolean isConnectionGood() {
        return false;
    }

    public DeepLinkV2Manager getDeepLinkManager() {
        return deepLinkManager;
    }

    /** Asks for the chat apps (bots) matching the key; the answer (no apps are known here) follows. */
    public String chatAppsGetBotsList(String searchKey) {
        String reqId = UUID.randomUUID().toString();
        IMProtos.ChatAppsGetBotsRsp answer = new IMProtos.ChatAppsGetBotsRsp(0, reqId);
        notifyUI(l -> l.Indicate_ChatAppsGetBotsList(answer));
        return reqId;
    }

    public ZoomBuddy getBuddyWithJID(String jid) {
        return jid == null || jid.isEmpty() ? null : new ZoomBuddy(jid);
    }

    public boolean isZoomRoomContact(String jid) {
        return false;
    }

    /** The signed-in user; no one signs in here. */
    public ZoomBuddy getMyself() {
        return null;
    }

    public boolean isEnableMyNotes() {
        return false;
    }

    public boolean isPinMessageEnabled() {
        return true;
    }

    /** The native core's link-safety list; it flags no link here. */
    public boolean isSuspiciousWhenOpenLink(String url, String sessionId) {
        return false;
    }

    public ZoomChatSession getSessionById(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    public ZoomChatSession findSessionById(String sessionId) {
        return getSessionById(sessionId);
    }

    /** The chat with the latest message, or null before any message. */
    public ZoomChatSession getLatestSession() {
        ZoomChatSession latest = null;
        for (ZoomChatSession session : sessions.values()) {
            latest = session;
        }
        return latest;
    }

    /** Channels and group chats are made on the server; none is known here. */
    public ZoomGroup getGroupById(String groupId) {
        return null;
    }

    public void addSessionForOutdatedMsgCheck(String sessionId, int type) {
        outdatedMsgCheckSessions.add(type + ":" + sessionId);
    }

    public void removeSessionForOutdatedMsgCheck(String sessionId, int type) {
        outdatedMsgCheckSessions.remove(type + ":" + sessionId);
    }

    /**
     * Asks the server for starred messages not held here; returns the request's id, or null when none was
     * sent: every starred message is held here, so nothing is ever asked for.
     */
    public String starMessageSyncMessages(Map<String, List<Long>> serverTimesBySession) {
        return null;
    }

    /** A message arrives in the session (made on its first message); the UI listeners are told. */
    public void receiveMessage(String sessionId, ZoomMessage message) {
        ZoomChatSession session = sessions.remove(sessionId);
        if (session == null) {
            session = new ZoomChatSession(sessionId);
        }
        sessions.put(sessionId, session);
        session.addMessage(message);
        notifyUI(l -> l.onIndicateMessageReceived(sessionId, null, message.getMessageID()));
    }

    /** Bookmarks the session's message sent at the server time; false when there is no such message. */
    public boolean starMessage(String sessionId, long svrTime) {
        ZoomChatSession session = getSessionById(sessionId);
        if (session == null || session.getMessageByServerTime(svrTime) == null) {
            return false;
        }
        List<Long> times = starred.computeIfAbsent(sessionId, k -> new ArrayList<>());
        if (!times.contains(svrTime)) {
            times.add(svrTime);
            notifyUI(SimpleZoomMessengerUIListener::notify_StarMessageDataUpdate);
        }
        return true;
    }

    /** Removes the bookmark; false when the message was not bookmarked. */
    public boolean discardStarMessage(String sessionId, long svrTime) {
        List<Long> times = sessionId == null ? null : starred.get(sessionId);
        if (times == null || !times.remove(svrTime)) {
            return false;
        }
        if (times.isEmpty()) {
            starred.remove(sessionId);
        }
        notifyUI(SimpleZoomMessengerUIListener::notify_StarMessageDataUpdate);
        return true;
    }

    /** The bookmarked messages: session id to their server times, in starring order. */
    public Map<String, List<Long>> getStarMessages() {
        Map<String, List<Long>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, List<Long>> e : starred.entrySet()) {
            copy.put(e.getKey(), Collections.unmodifiableList(new ArrayList<>(e.getValue())));
        }
        return copy;
    }

    public boolean isStarMessage(String sessionId, long svrTime) {
        List<Long> times = sessionId == null ? null : starred.get(sessionId);
        return times != null && times.contains(svrTime);
    }

    /** Pins the session's message on top of the chat; false when there is no such message. */
    public boolean pinMessage(String sessionId, String guid) {
        ZoomChatSession session = getSessionById(sessionId);
        ZoomMessage message = session == null ? null : session.getMessageById(guid);
        if (message == null) {
            return false;
        }
        IMProtos.PinMessageCallBackInfo result = pinResult(sessionId, session.pin(message), false);
        notifyUI(l -> l.Indicate_TopPinMessage(result, sessionId));
        return true;
    }

    /** Takes the pinned message off the top of the chat; it stays in the pin history. */
    public boolean unTopPinMessage(String sessionId, String guid) {
        ZoomChatSession session = getSessionById(sessionId);
        IMProtos.PinMessageInfo info = session == null ? null : session.getTopPinMessage();
        if (info == null || !session.unTop(guid)) {
            return false;
        }
        IMProtos.PinMessageCallBackInfo result = pinResult(sessionId, info, false);
        notifyUI(l -> l.Indicate_UnTopPinMessage(result, sessionId));
        return true;
    }

    /** Removes the message from the chat's pin history (and from the top, when it is there). */
    public boolean removePinMessage(String sessionId, String guid) {
        ZoomChatSession session = getSessionById(sessionId);
        if (session == null) {
            return false;
        }
        IMProtos.PinMessageInfo top = session.getTopPinMessage();
        boolean wasTop = top != null && top.getMessage().getGuid().equals(guid);
        IMProtos.PinMessageInfo info = session.removePin(guid);
        if (info == null) {
            return false;
        }
        IMProtos.PinMessageCallBackInfo result = pinResult(sessionId, info, wasTop);
        notifyUI(l -> l.Indicate_RemovePinMessage(result, sessionId));
        return true;
    }

    /** A successful pin change of the message; when it took the message off the top, it says so. */
    private static IMProtos.PinMessageCallBackInfo pinResult(String sessionId, IMProtos.PinMessageInfo info, boolean removedTop) {
        return new IMProtos.PinMessageCallBackInfo(sessionId, 0, Collections.singletonList(info), removedTop,
                removedTop ? info.getMessage().getGuid() : null);
    }

    /** Tells the messenger's UI listeners on the main thread, after the call that caused it returns. */
    private void notifyUI(Consumer<SimpleZoomMessengerUIListener> callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> ZmMessengerInst.getInstance().getMessengerUIListenerMgr().dispatch(callback));
    }
}
