/*
 * Stand-in for the meeting SDK's native messenger message handle (not served): a message known by its id.
 */
package us.zoom.zmsg.ptapp.jnibean;

public class ZoomMessage {
    private final String messageID;

    public ZoomMessage(String messageID) {
        this.messageID = messageID;
    }

    public String getMessageID() {
        return messageID;
    }
}
