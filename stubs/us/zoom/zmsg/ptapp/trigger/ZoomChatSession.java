/*
 * Stand-in for the meeting SDK's native chat session (not served): one chat's messages, kept in memory in
 * the order they arrived, and its pinned messages (the pin history, and which of them is pinned on top).
 * ZoomMessenger fills it; it starts empty.
 */
package us.zoom.zmsg.ptapp.trigger;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;

public class ZoomChatSession {
    private final String sessionId;
    private final Map<String, ZoomMessage> messages = new LinkedHashMap<>();
    private final Map<String, IMProtos.PinMessageInfo> pins = new LinkedHashMap<>();
    private String topPinGuid;

    ZoomChatSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public ZoomMessage getMessageById(String messageId) {
        return messageId == null ? null : messages.get(messageId);
    }

    public ZoomMessage getMessageByXMPPGuid(String guid) {
        return getMessageById(guid);
    }

    public ZoomMessage getMessageByServerTime(long svrTime) {
        for (ZoomMessage message : messages.values()) {
            if (message.getServerSideTime() == svrTime) {
                return message;
            }
        }
        return null;
    }

    /** End-to-end encryption is the native core's; no chat here is encrypted. */
    public boolean isE2EChat() {
        return false;
    }

    /** The message pinned on top of the chat, or null when none is. */
    public IMProtos.PinMessageInfo getTopPinMessage() {
        return topPinGuid == null ? null : pins.get(topPinGuid);
    }

    /** Every pinned message of the chat, the newest message first. */
    public List<IMProtos.PinMessageInfo> getPinMessageHistory() {
        List<IMProtos.PinMessageInfo> history = new ArrayList<>(pins.values());
        history.sort(Comparator.comparingLong((IMProtos.PinMessageInfo p) -> p.getMessage().getSvrTime()).reversed());
        return history;
    }

    void addMessage(ZoomMessage message) {
        messages.put(message.getMessageID(), message);
    }

    /** Pins the message on top; the one on top before stays in the history. */
    IMProtos.PinMessageInfo pin(ZoomMessage message) {
        IMProtos.PinMessageInfo info = new IMProtos.PinMessageInfo(
                new IMProtos.MessageInfo(message.getMessageID(), message.getServerSideTime()));
        pins.put(message.getMessageID(), info);
        topPinGuid = message.getMessageID();
        return info;
    }

    /** Takes the message off the top; it stays in the history. False when it was not on top. */
    boolean unTop(String guid) {
        if (guid == null || !guid.equals(topPinGuid)) {
            return false;
        }
        topPinGuid = null;
        return true;
    }

    /** Drops the message from the history (and from the top); null when it was not pinned. */
    IMProtos.PinMessageInfo removePin(String guid) {
        unTop(guid);
        return guid == null ? null : pins.remove(guid);
    }
}
