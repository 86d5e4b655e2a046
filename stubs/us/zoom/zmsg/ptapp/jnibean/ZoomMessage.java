/*
 * Stand-in for the meeting SDK's native messenger message handle (not served): one chat message as the
 * native core keeps it, with the fields the chat screens read. Messages carry no link unfurls here.
 */
package us.zoom.zmsg.ptapp.jnibean;

public class ZoomMessage {
    private final String messageID;
    private final long serverSideTime;
    private final String senderID;
    private final String senderName;
    private final String body;

    public ZoomMessage(String messageID, long serverSideTime, String senderID, String senderName, String body) {
        this.messageID = messageID;
        this.serverSideTime = serverSideTime;
        this.senderID = senderID;
        this.senderName = senderName;
        this.body = body;
    }

    /** The message's GUID (its XMPP id). */
    public String getMessageID() {
        return messageID;
    }

    public long getServerSideTime() {
        return serverSideTime;
    }

    public String getSenderID() {
        return senderID;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getBody() {
        return body;
    }

    /** The id of the link message an unfurl belongs to; no message is an unfurl here. */
    public String getLinkMsgID() {
        return null;
    }
}
