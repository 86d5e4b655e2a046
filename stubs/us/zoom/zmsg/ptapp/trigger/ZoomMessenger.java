/*
 * Stand-in for the meeting SDK's native messenger (not served; its core answers requests asynchronously
 * through the messenger's UI listeners). Here it hands out buddy handles by JID and request ids; with no
 * native core no answer arrives and no contact is a Zoom Room.
 */
package us.zoom.zmsg.ptapp.trigger;

import java.util.UUID;

import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

public class ZoomMessenger {
    private final DeepLinkV2Manager deepLinkManager = new DeepLinkV2Manager();

    /** With no native core there is no chat connection. */
    public boolean isConnectionGood() {
        return false;
    }

    public DeepLinkV2Manager getDeepLinkManager() {
        return deepLinkManager;
    }

    /** Asks for the chat apps (bots) matching the key; returns the request's id. */
    public String chatAppsGetBotsList(String searchKey) {
        return UUID.randomUUID().toString();
    }

    public ZoomBuddy getBuddyWithJID(String jid) {
        return jid == null || jid.isEmpty() ? null : new ZoomBuddy(jid);
    }

    public boolean isZoomRoomContact(String jid) {
        return false;
    }
}
