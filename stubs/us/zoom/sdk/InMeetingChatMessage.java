package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): a chat message received in the meeting.
 */
public class InMeetingChatMessage {
    private final String senderDisplayName;
    private final String content;

    public InMeetingChatMessage(String senderDisplayName, String content) {
        this.senderDisplayName = senderDisplayName;
        this.content = content;
    }

    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    public String getContent() {
        return content;
    }
}
