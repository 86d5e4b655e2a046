/*
 * Stand-in for the meeting SDK's native deep-link manager (not served): it asks the native core for
 * links, whose answers arrive through DeepLinkV2ManagerUI, and parses and opens the chat's own links; with
 * no native core no answer arrives and no link is one of the chat's.
 */
package us.zoom.zmsg.ptapp.trigger;

public class DeepLinkV2Manager {
    /** Asks for the link to a 1:1 chat with the signed-in user; returns whether the request was sent. */
    public boolean make1to1Link() {
        return false;
    }

    public boolean isDeepLink(String url) {
        return false;
    }

    /** Opens a chat deep link; returns whether it was one. */
    public boolean openDeepLink(String url) {
        return false;
    }
}
