/*
 * Stand-in for the phone module's generated protobuf messages (the meeting SDK's native core writes them;
 * neither is served). Each message holds only the fields the bridges read, numbered 1.. in the order
 * written here, and parseFrom reads them from protobuf wire format, skipping unknown fields.
 */
package com.belrozo.videobox.ptapp;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PhoneProtos {
    private PhoneProtos() {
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

    /**
     * A message read with this keeps none of its fields, since every one is skipped and dropped; a
     * generated parser keeps the fields it reads.
     */
    private static final FieldReader NO_FIELDS = (field, in) -> false;

    /** A call's live-transcription result. */
    public static final class CmmSIPCallLiveTranscriptionResultProto {
        public static CmmSIPCallLiveTranscriptionResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmSIPCallLiveTranscriptionResultProto(), NO_FIELDS);
        }
    }

    /** One sentence of a call's live transcription. */
    public static final class CmmLiveTranscriptionSentenceProto {
        public static CmmLiveTranscriptionSentenceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmLiveTranscriptionSentenceProto(), NO_FIELDS);
        }
    }

    /** A call-park group. */
    public static final class CallParkGroupProto {
        public static CallParkGroupProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CallParkGroupProto(), NO_FIELDS);
        }
    }

    /** A parked call: the park event, the location number it waits at, when it was parked and its timeout. */
    public static final class CmmCallParkParam {
        private int event;
        private String locNum = "";
        private long beginTime;
        private int timeOut;

        public int getEvent() {
            return event;
        }

        public String getLocNum() {
            return locNum;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public int getTimeOut() {
            return timeOut;
        }

        public static CmmCallParkParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CmmCallParkParam m = new CmmCallParkParam();
            return parse(data, m, (field, in) -> {
                switch (field) {
                    case 1: m.event = in.readInt32(); return true;
                    case 2: m.locNum = in.readString(); return true;
                    case 3: m.beginTime = in.readInt64(); return true;
                    case 4: m.timeOut = in.readInt32(); return true;
                    default: return false;
                }
            });
        }
    }

    /** One entry of the call history. */
    public static final class CallHistoryProto {
        public static CallHistoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CallHistoryProto(), NO_FIELDS);
        }
    }

    /** The call history the web service sends. */
    public static final class CallHistoryList {
        private final List<CallHistoryProto> items = new ArrayList<>();

        /**
         * This hands out the list the message itself holds, so a caller can change it, as with
         * every list getter here; a generated message's list getter gives a list that throws on
         * change.
         */
        public List<CallHistoryProto> getCallhistorysList() {
            return items;
        }

        public static CallHistoryList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CallHistoryList m = new CallHistoryList();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.items.add(CallHistoryProto.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** A park location (aimed park code). */
    public static final class CmmAimedParkCodeInfoProto {
        public static CmmAimedParkCodeInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmAimedParkCodeInfoProto(), NO_FIELDS);
        }
    }

    /** Park locations. */
    public static final class CmmAimedParkCodeInfoListProto {
        private final List<CmmAimedParkCodeInfoProto> items = new ArrayList<>();

        public List<CmmAimedParkCodeInfoProto> getAimedParkCodesList() {
            return items;
        }

        public static CmmAimedParkCodeInfoListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CmmAimedParkCodeInfoListProto m = new CmmAimedParkCodeInfoListProto();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.items.add(CmmAimedParkCodeInfoProto.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** Call-park groups. */
    public static final class CallParkGroupListProto {
        private final List<CallParkGroupProto> items = new ArrayList<>();

        public List<CallParkGroupProto> getCallParkGroupsList() {
            return items;
        }

        public static CallParkGroupListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CallParkGroupListProto m = new CallParkGroupListProto();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.items.add(CallParkGroupProto.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** The public cross-site call-park group. */
    public static final class PublicCallParkCrossSiteGroupProto {
        public static PublicCallParkCrossSiteGroupProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new PublicCallParkCrossSiteGroupProto(), NO_FIELDS);
        }
    }

    /** A call's emergency information. */
    public static final class CmmSIPCallEmergencyInfo {
        public static CmmSIPCallEmergencyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmSIPCallEmergencyInfo(), NO_FIELDS);
        }
    }

    /** The emergency address details. */
    public static final class CmmSIPCallAddressDetailProto {
        public static CmmSIPCallAddressDetailProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmSIPCallAddressDetailProto(), NO_FIELDS);
        }
    }

    /** The nomadic emergency (911) location check's location. */
    public static final class CmmSIPCallNomadicLocation {
        public static CmmSIPCallNomadicLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmSIPCallNomadicLocation(), NO_FIELDS);
        }
    }

    /** The result of starting a call's end-to-end encryption. */
    public static final class CmmSIPCallE2EEResultProto {
        public static CmmSIPCallE2EEResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmSIPCallE2EEResultProto(), NO_FIELDS);
        }
    }

    /** The result of an Avaya push call. */
    public static final class AvayaPushCallResult {
        public static AvayaPushCallResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new AvayaPushCallResult(), NO_FIELDS);
        }
    }

    /** The phone service's register result: its status, response code, message and detail. */
    public static final class CmmSIPCallRegResultProto {
        private int regStatus;
        private int respCode;
        private String respMsg = "";
        private String respDetail = "";

        public int getRegStatus() {
            return regStatus;
        }

        public int getRespCode() {
            return respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }

        public String getRespDetail() {
            return respDetail;
        }

        public static CmmSIPCallRegResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CmmSIPCallRegResultProto m = new CmmSIPCallRegResultProto();
            return parse(data, m, (field, in) -> {
                switch (field) {
                    case 1: m.regStatus = in.readInt32(); return true;
                    case 2: m.respCode = in.readInt32(); return true;
                    case 3: m.respMsg = in.readString(); return true;
                    case 4: m.respDetail = in.readString(); return true;
                    default: return false;
                }
            });
        }
    }

    /** A call's indicators: its quality, the HD, encryption and post-quantum E2E flags, and its mode. */
    public static final class CmmIndicatorStatus {
        private float callQuality;
        private boolean hdFlag;
        private boolean encryptFlag;
        private boolean pqE2EFlag;
        private int callMode;

        public float getCallQuality() {
            return callQuality;
        }

        public boolean getHasHdFlag() {
            return hdFlag;
        }

        public boolean getHasEncryptFlag() {
            return encryptFlag;
        }

        public boolean getHasPqE2EFlag() {
            return pqE2EFlag;
        }

        public int getCallMode() {
            return callMode;
        }

        public static CmmIndicatorStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CmmIndicatorStatus m = new CmmIndicatorStatus();
            return parse(data, m, (field, in) -> {
                switch (field) {
                    case 1: m.callQuality = in.readFloat(); return true;
                    case 2: m.hdFlag = in.readBool(); return true;
                    case 3: m.encryptFlag = in.readBool(); return true;
                    case 4: m.pqE2EFlag = in.readBool(); return true;
                    case 5: m.callMode = in.readInt32(); return true;
                    default: return false;
                }
            });
        }
    }

    /** A call's AI summary as the peer sent it. */
    public static final class PBXAICallSummaryInfoProto {
        public static PBXAICallSummaryInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new PBXAICallSummaryInfoProto(), NO_FIELDS);
        }
    }

    /** One changed call option bit. */
    public static final class SIPCallOptionFeatureBit {
        public static SIPCallOptionFeatureBit parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new SIPCallOptionFeatureBit(), NO_FIELDS);
        }
    }

    /** The call option bits that changed. */
    public static final class SIPCallOptionFeatureChangedBits {
        private final List<SIPCallOptionFeatureBit> items = new ArrayList<>();

        public List<SIPCallOptionFeatureBit> getChangedBitList() {
            return items;
        }

        public static SIPCallOptionFeatureChangedBits parseFrom(byte[] data) throws InvalidProtocolBufferException {
            SIPCallOptionFeatureChangedBits m = new SIPCallOptionFeatureChangedBits();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.items.add(SIPCallOptionFeatureBit.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** The phone integration's register info, handed to and read from the native call service. */
    public static final class SipPhoneIntegration {
        /**
         * This always gives empty bytes, whatever was parsed; a generated message writes each
         * field that is set.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public static SipPhoneIntegration parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new SipPhoneIntegration(), NO_FIELDS);
        }
    }

    /** A new-SMS URL action: the number the SMS was sent to. */
    public static final class CmmPBXUrlActionSMSParamProto {
        private String toNumber = "";

        public String getToNumber() {
            return toNumber;
        }

        public static CmmPBXUrlActionSMSParamProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CmmPBXUrlActionSMSParamProto m = new CmmPBXUrlActionSMSParamProto();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.toNumber = in.readString();
                return true;
            });
        }
    }

    /** A message the app hands to the native core. */
    private interface Message {
        byte[] toByteArray();
    }

    /** Writes each message as field 1, the form the list messages parse. */
    private static byte[] writeAll(List<? extends Message> items) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream cos = com.google.protobuf.CodedOutputStream.newInstance(out);
        try {
            for (Message item : items) {
                cos.writeByteArray(1, item.toByteArray());
            }
            cos.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A voicemail-drop recording. */
    public static final class CmmSIPCallVoicemailDropItem {
        public static CmmSIPCallVoicemailDropItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmSIPCallVoicemailDropItem(), NO_FIELDS);
        }
    }

    /** The voicemail-drop recordings. */
    public static final class CmmSIPCallVoicemailDropItemList {
        private final List<CmmSIPCallVoicemailDropItem> items = new ArrayList<>();

        public List<CmmSIPCallVoicemailDropItem> getVoicemailDropItemsList() {
            return items;
        }

        public static CmmSIPCallVoicemailDropItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CmmSIPCallVoicemailDropItemList m = new CmmSIPCallVoicemailDropItemList();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.items.add(CmmSIPCallVoicemailDropItem.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** A call queue the user may receive calls from. */
    public static final class CmmPBXCallQueueConfig implements Message {
        /**
         * This always gives empty bytes, so the list's toByteArray writes each entry as an empty
         * field 1 and only the entry count survives.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public static CmmPBXCallQueueConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmPBXCallQueueConfig(), NO_FIELDS);
        }
    }

    /** Call queue settings. */
    public static final class CmmPBXCallQueueConfigList {
        private final List<CmmPBXCallQueueConfig> items = new ArrayList<>();

        public List<CmmPBXCallQueueConfig> getCallQueueConfigsList() {
            return items;
        }

        public byte[] toByteArray() {
            return writeAll(items);
        }

        public static CmmPBXCallQueueConfigList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CmmPBXCallQueueConfigList m = new CmmPBXCallQueueConfigList();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.items.add(CmmPBXCallQueueConfig.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** A shared line appearance setting. */
    public static final class CmmPBXSLAConfig implements Message {
        public byte[] toByteArray() {
            return new byte[0];
        }

        public static CmmPBXSLAConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmPBXSLAConfig(), NO_FIELDS);
        }
    }

    /** Shared line appearance settings. */
    public static final class CmmPBXSLAConfigList {
        private final List<CmmPBXSLAConfig> items = new ArrayList<>();

        public List<CmmPBXSLAConfig> getSlaConfigsList() {
            return items;
        }

        public byte[] toByteArray() {
            return writeAll(items);
        }

        public static CmmPBXSLAConfigList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CmmPBXSLAConfigList m = new CmmPBXSLAConfigList();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.items.add(CmmPBXSLAConfig.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** A shared line group setting. */
    public static final class CmmPBXSLGConfig implements Message {
        public byte[] toByteArray() {
            return new byte[0];
        }

        public static CmmPBXSLGConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmPBXSLGConfig(), NO_FIELDS);
        }
    }

    /** Shared line group settings. */
    public static final class CmmPBXSLGConfigList {
        private final List<CmmPBXSLGConfig> items = new ArrayList<>();

        public List<CmmPBXSLGConfig> getSlgConfigsList() {
            return items;
        }

        public byte[] toByteArray() {
            return writeAll(items);
        }

        public static CmmPBXSLGConfigList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CmmPBXSLGConfigList m = new CmmPBXSLGConfigList();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.items.add(CmmPBXSLGConfig.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** A caller-id number the user may call out with. */
    public static final class PBXCallOutInfoProto {
        public static PBXCallOutInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new PBXCallOutInfoProto(), NO_FIELDS);
        }
    }

    /** The caller-id numbers. */
    public static final class PBXCallOutInfoProtoList {
        private final List<PBXCallOutInfoProto> items = new ArrayList<>();

        public List<PBXCallOutInfoProto> getCallOutInfoList() {
            return items;
        }

        public static PBXCallOutInfoProtoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            PBXCallOutInfoProtoList m = new PBXCallOutInfoProtoList();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.items.add(PBXCallOutInfoProto.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** A user reachable by intercom. */
    public static final class PBXIntercomCallUserProto {
        public static PBXIntercomCallUserProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new PBXIntercomCallUserProto(), NO_FIELDS);
        }
    }

    /** The users reachable by intercom. */
    public static final class PBXIntercomCallUserListProto {
        private final List<PBXIntercomCallUserProto> items = new ArrayList<>();

        public List<PBXIntercomCallUserProto> getIntercomCallUsersList() {
            return items;
        }

        public int getIntercomCallUsersCount() {
            return items.size();
        }

        public static PBXIntercomCallUserListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            PBXIntercomCallUserListProto m = new PBXIntercomCallUserListProto();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.items.add(PBXIntercomCallUserProto.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** The user's know-your-customer status. */
    public static final class CmmPBXKYCStatusProto {
        public static CmmPBXKYCStatusProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmPBXKYCStatusProto(), NO_FIELDS);
        }
    }

    /** A query for ISO country codes. */
    public static final class CmmSIPCallQueryISOCountryCodeInfoProto {
        /**
         * This always gives empty bytes; a generated message writes its set fields.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public static CmmSIPCallQueryISOCountryCodeInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmSIPCallQueryISOCountryCodeInfoProto(), NO_FIELDS);
        }
    }

    /** The account's custom disclaimer. */
    public static final class CustomDisclaimerProto {
        public static CustomDisclaimerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CustomDisclaimerProto(), NO_FIELDS);
        }
    }

    /** An organization location. */
    public static final class OrganizationExProto {
        public static OrganizationExProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new OrganizationExProto(), NO_FIELDS);
        }
    }

    /** The cloud PBX information. */
    public static final class CloudPBX {
        public static CloudPBX parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CloudPBX(), NO_FIELDS);
        }
    }

    /** A web request's response. */
    public static final class CmmPBXWebResponseProto {
        public static CmmPBXWebResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new CmmPBXWebResponseProto(), NO_FIELDS);
        }
    }

    /** One changed feature option bit: its index and the change (on or off). */
    public static final class CmmPBXFeatureOptionBit {
        private int bitIdx;
        private int action;

        public int getBitIdx() {
            return bitIdx;
        }

        public int getAction() {
            return action;
        }

        public static CmmPBXFeatureOptionBit parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CmmPBXFeatureOptionBit m = new CmmPBXFeatureOptionBit();
            return parse(data, m, (field, in) -> {
                switch (field) {
                    case 1: m.bitIdx = in.readInt32(); return true;
                    case 2: m.action = in.readInt32(); return true;
                    default: return false;
                }
            });
        }
    }

    /** The feature option bits that changed. */
    public static final class CmmPBXFeatureOptionChangedBits {
        private final List<CmmPBXFeatureOptionBit> items = new ArrayList<>();

        public List<CmmPBXFeatureOptionBit> getChangedBitList() {
            return items;
        }

        public static CmmPBXFeatureOptionChangedBits parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CmmPBXFeatureOptionChangedBits m = new CmmPBXFeatureOptionChangedBits();
            return parse(data, m, (field, in) -> {
                if (field != 1) return false;
                m.items.add(CmmPBXFeatureOptionBit.parseFrom(in.readByteArray()));
                return true;
            });
        }
    }

    /** A fax number to block: the number, the fax it came with, the line's owner, the reason and a comment. */
    public static final class PBXFaxBlockNumberParam {
        private String faxNumber = "";
        private String webId = "";
        private String ownerName = "";
        private String reason = "";
        private String comment = "";

        public String getFaxNumber() {
            return faxNumber;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final PBXFaxBlockNumberParam m = new PBXFaxBlockNumberParam();

            public Builder setFaxNumber(String v) {
                // A null becomes the empty string here, like the other setters of this builder; a
                // generated setter throws NullPointerException on null.
                m.faxNumber = v == null ? "" : v;
                return this;
            }

            public Builder setWebId(String v) {
                m.webId = v == null ? "" : v;
                return this;
            }

            public Builder setOwnerName(String v) {
                m.ownerName = v == null ? "" : v;
                return this;
            }

            public Builder setReason(String v) {
                m.reason = v == null ? "" : v;
                return this;
            }

            public Builder setComment(String v) {
                m.comment = v == null ? "" : v;
                return this;
            }

            /**
             * This returns the same object each time, so a setter called after build still changes
             * the built message; a generated builder gives a new, unchangeable message.
             */
            public PBXFaxBlockNumberParam build() {
                return m;
            }
        }
    }

    /** A phone app's shortcut. */
    public static final class PBXZAppShortcutProto {
    }
}
