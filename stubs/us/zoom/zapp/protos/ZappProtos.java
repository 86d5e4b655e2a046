/*
 * Stand-in for the app runtime's generated protobuf messages (the meeting SDK's native core reads and writes
 * them; neither is served). Each message holds only the fields the code sets, numbered 1.. in the order
 * written here, and is written in protobuf wire format (a map field as repeated key 1 / value 2 entries);
 * parseFrom reads that format, skipping the fields a message does not hold.
 */
package us.zoom.zapp.protos;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public final class ZappProtos {
    private ZappProtos() {
    }

    /** A message's fields by number: String, Integer, Boolean, a Map of strings or a nested Message. */
    public abstract static class Message {
        final TreeMap<Integer, Object> fields = new TreeMap<>();

        /** A string field's value; an unset one reads as "", as generated messages do. */
        String text(int number) {
            Object value = fields.get(number);
            return value == null ? "" : (String) value;
        }

        public byte[] toByteArray() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                for (Map.Entry<Integer, Object> field : fields.entrySet()) {
                    write(out, field.getKey(), field.getValue());
                }
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void write(CodedOutputStream out, int number, Object value) throws IOException {
            if (value instanceof String) {
                out.writeString(number, (String) value);
            } else if (value instanceof Integer) {
                out.writeInt32(number, (Integer) value);
            } else if (value instanceof Boolean) {
                out.writeBool(number, (Boolean) value);
            } else if (value instanceof Message) {
                out.writeByteArray(number, ((Message) value).toByteArray());
            } else if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    MapEntry item = new MapEntry();
                    item.fields.put(1, entry.getKey());
                    item.fields.put(2, entry.getValue());
                    out.writeByteArray(number, item.toByteArray());
                }
            }
        }
    }

    static final class MapEntry extends Message {
    }

    /** The context an app runs in, as the runtime hands it over: its id, home and install URLs and page headers. */
    public static final class ZappContext extends Message {
        public String getAppId() { return text(1); }
        public String getHomeUrl() { return text(2); }
        public String getInstallUrl() { return text(3); }

        @SuppressWarnings("unchecked")
        public Map<String, String> getHttpsHeadersMap() {
            Object value = fields.get(4);
            // This is the builder's own mutable map, not the unmodifiable view a generated getter
            // returns; when unset, a fresh empty map is given.
            return value == null ? new TreeMap<>() : (Map<String, String>) value;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ZappContext message = new ZappContext();
            private final TreeMap<String, String> httpsHeaders = new TreeMap<>();

            /**
             * A null value is stored and then written as nothing, whereas a generated setter
             * throws NullPointerException.
             */
            private Builder set(int number, Object value) {
                message.fields.put(number, value);
                return this;
            }

            public Builder setAppId(String value) { return set(1, value); }
            public Builder setHomeUrl(String value) { return set(2, value); }

            public Builder putAllHttpsHeaders(Map<String, String> values) {
                httpsHeaders.putAll(values);
                return set(4, httpsHeaders);
            }

            /**
             * Returns the builder's own message, so later setter calls still change it; a
             * generated build() returns a separate, immutable message.
             */
            public ZappContext build() {
                return message;
            }
        }
    }

    /** An app's request for the user's authorization: the app and the page that asks for it. */
    public static final class ZappAuthInfo extends Message {
        public String getAppId() { return text(1); }
        public String getAuthUrl() { return text(2); }
    }

    /** The answer to an authorization request: the app it was for. */
    public static final class ZappAuthorizeResult extends Message {
        public String getAppId() { return text(1); }
    }

    /** The open-app request: app, action, where it runs and how it is reached. */
    public static final class ZappOpenAppParam extends Message {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ZappOpenAppParam message = new ZappOpenAppParam();
            private final TreeMap<String, String> exTraParas = new TreeMap<>();

            private Builder set(int number, Object value) {
                message.fields.put(number, value);
                return this;
            }

            public Builder setAppId(String value) { return set(1, value); }
            public Builder setAction(int value) { return set(2, value); }
            public Builder setRunningEnv(int value) { return set(3, value); }
            public Builder setAllowAllWhiteDomains(boolean value) { return set(4, value); }
            public Builder setInvitationUUID(String value) { return set(5, value); }
            public Builder setOpenPurpose(int value) { return set(6, value); }
            public Builder setIsTransferredApp(boolean value) { return set(7, value); }
            public Builder setTargetUrl(String value) { return set(8, value); }
            public Builder setNeedNavigate(boolean value) { return set(9, value); }
            public Builder setType(int value) { return set(10, value); }
            public Builder setNavigationCheckType(int value) { return set(11, value); }

            public Builder putAllExTraParas(Map<String, String> values) {
                exTraParas.putAll(values);
                return set(12, exTraParas);
            }

            public ZappOpenAppParam build() {
                return message;
            }
        }
    }

    /** The open-launcher request: where it runs, why, and the extras. */
    public static final class ZappOpenLauncherParam extends Message {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ZappOpenLauncherParam message = new ZappOpenLauncherParam();

            private Builder set(int number, Object value) {
                message.fields.put(number, value);
                return this;
            }

            public Builder setRunningEnv(int value) { return set(1, value); }
            public Builder setPurpose(int value) { return set(2, value); }
            public Builder setNeedNavigate(boolean value) { return set(3, value); }
            public Builder setExtraParas(OpenLauncherExtraPara value) { return set(4, value); }

            public ZappOpenLauncherParam build() {
                return message;
            }
        }
    }

    /** The launcher's extras: the app it starts on, the channel and the in-client OAuth URL. */
    public static final class OpenLauncherExtraPara extends Message {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final OpenLauncherExtraPara message = new OpenLauncherExtraPara();

            private Builder set(int number, Object value) {
                message.fields.put(number, value);
                return this;
            }

            public Builder setAppId(String value) { return set(1, value); }
            public Builder setChannelId(String value) { return set(2, value); }
            public Builder setInClientOauthUrl(String value) { return set(3, value); }

            public OpenLauncherExtraPara build() {
                return message;
            }
        }
    }

    /** An app of the lab list; the code reads none of its fields. */
    public static final class ZoomLabAppInfo extends Message {
        public static ZoomLabAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CodedInputStream in = CodedInputStream.newInstance(data);
            try {
                for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                    in.skipField(tag);
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            // The bytes are checked but every field is dropped, unlike a generated parseFrom,
            // which keeps them.
            return new ZoomLabAppInfo();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public ZoomLabAppInfo build() {
                return new ZoomLabAppInfo();
            }
        }
    }
}
