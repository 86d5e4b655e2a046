/*
 * Stand-in for the messenger's generated protobuf messages (the meeting SDK's native messenger core writes
 * them; neither is served). Each message holds only the fields the code reads, numbered 1.. in the order
 * the code reads them, and parseFrom reads them from protobuf wire format, skipping unknown fields.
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

        public int getReturnCode() {
            return returnCode;
        }

        public String getReqId() {
            return reqId;
        }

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
}
