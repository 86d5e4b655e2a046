/*
 * Stand-in for the meeting SDK's native messenger contact handle (not served): a buddy known by its JID,
 * with no picture downloaded.
 */
package us.zoom.zmsg.ptapp.jnibean;

public class ZoomBuddy {
    private final String jid;

    public ZoomBuddy(String jid) {
        this.jid = jid;
    }

    public String getJid() {
        return jid;
    }

    public String getLocalPicturePath() {
        return null;
    }
}
