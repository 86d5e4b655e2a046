/*
 * Stand-in for the messenger's generated protobuf messages (the meeting SDK's native messenger core writes
 * them; neither is served). Each message holds only the fields the code reads, numbered 1.. in the order
 * the code reads them, and parseFrom reads them from protobuf wire format, skipping unknown fields. The
 * messages the messenger stand-in sends itself (pins, the chat-apps answer) are made with constructors.
 */
package com.belrozo.videobox.ptapp;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class IMProtos {
    private IMProtos() {
    }

    /** Reads one field of a message; false when the field is not one it holds. */
    private interface FieldReader {
        boolean read(int field, CodedInputStream in) throws IOException;
    }

    private static <T> T parse(byte[] data, T message, FieldReader reader) throws InvalidProtocolBufferException {
        CodedInputStream in = CodedInputStream.newInstance(data);
        try {
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                // This matches on the field number only, so a field that arrives with a different
                // wire type is still read as the expected type. Generated protobuf code matches
                // the whole tag instead, and keeps such a field as an unknown field.
                if (!reader.read(WireFormat.getTagFieldNumber(tag), in)) {
                    in.skipField(tag);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return message;
    }

    /** The answer to a chat-apps (bots) list request: its result code, request id and the bots. */
    public static final class ChatAppsGetBotsRsp {
        private int returnCode;
        private String reqId = "";
        private final List<ChatAppsBotsInfo> chatAppsBots = new ArrayList<>();

        private ChatAppsGetBotsRsp() {
        }

        /** An answer that lists no bots. */
        public ChatAppsGetBotsRsp(int returnCode, String reqId) {
            this.returnCode = returnCode;
            this.reqId = reqId;
        }

        public int getReturnCode() {
            return returnCode;
        }

        public String getReqId() {
            return reqId;
        }

        /**
         * This returns the message's own list, so anything a caller adds or removes stays in the
         * message. A generated protobuf getter of a repeated field returns a list that cannot be
         * changed.
         */
        public List<ChatAppsBotsInfo> getChatAppsBotsList() {
            return chatAppsBots;
        }

        public static ChatAppsGetBotsRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            ChatAppsGetBotsRsp m = new ChatAppsGetBotsRsp();
            return parse(data, m, (field, in) -> {
                switch (field) {
                    case 1: m.returnCode = in.readInt32(); return true;
                    case 2: m.reqId = in.readString(); return true;
                    case 3: m.chatAppsBots.add(ChatAppsBotsInfo.parseFrom(in.readByteArray())); return true;
                    default: return false;
                }
            });
        }
    }

    /** One chat app (bot): whether channels may use it, its JID and its description. */
    public static final class ChatAppsBotsInfo {
        private boolean isSupportedInChannel;
        private String botJid = "";
        private String description = "";

        public boolean getIsSupportedInChannel() {
            return isSupportedInChannel;
        }

        public String getBotJid() {
            return botJid;
        }

        public String getDescription() {
            return description;
        }

        public static ChatAppsBotsInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            ChatAppsBotsInfo m = new ChatAppsBotsInfo();
            return parse(data, m, (field, in) -> {
                switch (field) {
                    case 1: m.isSupportedInChannel = in.readBool(); return true;
                    case 2: m.botJid = in.readString(); return true;
                    case 3: m.description = in.readString(); return true;
                    default: return false;
                }
            });
        }
    }

    /** A message as a pin names it: its GUID and server time. */
    public static final class MessageInfo {
        private final String guid;
        private final long svrTime;

        public MessageInfo(String guid, long svrTime) {
            this.guid = guid;
            this.svrTime = svrTime;
        }

        public String getGuid() {
            return guid;
        }

        public long getSvrTime() {
            return svrTime;
        }
    }

    /** A pinned message. */
    public static final class PinMessageInfo {
        private final MessageInfo message;

        public PinMessageInfo(MessageInfo message) {
            this.message = message;
        }

        public MessageInfo getMessage() {
            return message;
        }
    }

    /** The pinned messages a pin callback is about. */
    public static final class PinMessageInfoList {
        private final List<PinMessageInfo> pinMessageInfo;

        public PinMessageInfoList(List<PinMessageInfo> pinMessageInfo) {
            this.pinMessageInfo = pinMessageInfo;
        }

        public int getPinMessageInfoCount() {
            return pinMessageInfo.size();
        }

        public PinMessageInfo getPinMessageInfo(int index) {
            return pinMessageInfo.get(index);
        }
    }

    /** A pin, unpin or removal in a session: its result (0 is success), the messages, and the top pin removed. */
    public static final class PinMessageCallBackInfo {
        private final String sessionID;
        private final int result;
        private final PinMessageInfoList pinMsgs;
        private final boolean hasRemovedTop;
        private final String removedTopMsgID;

        public PinMessageCallBackInfo(String sessionID, int result, List<PinMessageInfo> pinMsgs, boolean hasRemovedTop,
                String removedTopMsgID) {
            this.sessionID = sessionID;
            this.result = result;
            this.pinMsgs = new PinMessageInfoList(pinMsgs);
            this.hasRemovedTop = hasRemovedTop;
            this.removedTopMsgID = removedTopMsgID;
        }

        public String getSessionID() {
            return sessionID;
        }

        public int getResult() {
            return result;
        }

        public PinMessageInfoList getPinMsgs() {
            return pinMsgs;
        }

        public boolean getHasRemovedTop() {
            return hasRemovedTop;
        }

        public String getRemovedTopMsgID() {
            return removedTopMsgID;
        }
    }

    /** The answer to a starred-messages sync: per session (key), the GUIDs of its starred messages. */
    public static final class StarredGuidList {
        private final List<StarredGuidInfo> starredGuidInfo = new ArrayList<>();

        public List<StarredGuidInfo> getStarredGuidInfoList() {
            return starredGuidInfo;
        }

        public static StarredGuidList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            StarredGuidList m = new StarredGuidList();
            return parse(data, m, (field, in) -> {
                if (field != 1) {
                    return false;
                }
                m.starredGuidInfo.add(StarredGuidInfo.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** One session's starred message GUIDs. */
    public static final class StarredGuidInfo {
        private String key = "";
        private final List<String> value = new ArrayList<>();

        public String getKey() {
            return key;
        }

        public List<String> getValueList() {
            return value;
        }

        public static StarredGuidInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            StarredGuidInfo m = new StarredGuidInfo();
            return parse(data, m, (field, in) -> {
                switch (field) {
                    case 1: m.key = in.readString(); return true;
                    case 2: m.value.add(in.readString()); return true;
                    default: return false;
                }
            });
        }
    }

    /** A destroyed group and its subgroups. */
    public static final class ReducedGroupCallBackInfo {
        private String groupID = "";
        private final List<String> subGroups = new ArrayList<>();

        public String getGroupID() {
            return groupID;
        }

        public List<String> getSubGroupsList() {
            return subGroups;
        }
    }

    /** A group change's result (0 is success), the group and its subgroups. */
    public static final class GroupCallBackInfo {
        private int result;
        private String groupID = "";
        private final List<String> subGroups = new ArrayList<>();

        public int getResult() {
            return result;
        }

        public String getGroupID() {
            return groupID;
        }

        public List<String> getSubGroupsList() {
            return subGroups;
        }
    }

    /** A shared space whose properties changed. */
    public static final class SharedSpacesResultInfo {
        private String sharedSpaceID = "";
        private final SharedSpacePropertyInfo propertyInfo = new SharedSpacePropertyInfo();

        public String getSharedSpaceID() {
            return sharedSpaceID;
        }

        public SharedSpacePropertyInfo getPropertyInfo() {
            return propertyInfo;
        }
    }

    public static final class SharedSpacePropertyInfo {
        private String sharedSpacesName = "";

        public String getSharedSpacesName() {
            return sharedSpacesName;
        }
    }

    /** The message and session of a chat app's select-menu command. */
    public static final class SelectParam {
        private String messageId = "";
        private String sessionId = "";

        public String getMessageId() {
            return messageId;
        }

        public String getSessionId() {
            return sessionId;
        }
    }

    /** A crawled link preview: the message it belongs to. */
    public static final class CrawlLinkResponse {
        private String msgGuid = "";

        public String getMsgGuid() {
            return msgGuid;
        }
    }
}
