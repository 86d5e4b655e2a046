package us.zoom.zmsg.model;

import java.util.HashSet;
import java.util.Set;

import us.zoom.business.buddy.IBuddyExtendInfo;

/**
 * A contact as the chat screens show it: its JID, screen name, extended info, what kind of account it
 * is and the channels it belongs to or is invited to.
 */
public class ZmBuddyMetaInfo {
    private final String jid;
    private final String screenName;
    private IBuddyExtendInfo buddyExtendInfo;
    private String avatarPath;
    private boolean mioBot;
    private boolean roomDevice;
    private boolean auditRobot;
    private boolean personalContact;
    private boolean zoomRoomContact;
    private boolean robot;
    /**
     * Channel IDs. Both sets are never null and start empty, so until they are filled every
     * membership check answers false.
     */
    private final Set<String> pendingChannels = new HashSet<>();
    private final Set<String> memberChannels = new HashSet<>();

    /**
     * Only the JID and the screen name are fixed here. Every other field starts as null or false.
     */
    public ZmBuddyMetaInfo(String jid, String screenName) {
        this.jid = jid;
        this.screenName = screenName;
    }

    public String getJid() {
        return jid;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public IBuddyExtendInfo getBuddyExtendInfo() {
        return buddyExtendInfo;
    }

    public boolean isMioBot() {
        return mioBot;
    }

    public boolean getIsRoomDevice() {
        return roomDevice;
    }

    public boolean getIsAuditRobot() {
        return auditRobot;
    }

    public boolean isPersonalContact() {
        return personalContact;
    }

    public boolean isZoomRoomContact() {
        return zoomRoomContact;
    }

    public boolean getIsRobot() {
        return robot;
    }

    /**
     * A null channel ID answers false without touching the set. An ID that is not in the set also
     * answers false.
     */
    public boolean getIsChannelPendingMember(String channelId) {
        return channelId != null && pendingChannels.contains(channelId);
    }

    public boolean getIsGroupMember(String channelId) {
        return channelId != null && memberChannels.contains(channelId);
    }
}
