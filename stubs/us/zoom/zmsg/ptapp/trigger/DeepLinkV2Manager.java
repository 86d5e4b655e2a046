/*
 * Stand-in for the meeting SDK's native deep-link manager (not served): it asks the native core for
 * links, whose answers arrive through DeepLinkV2ManagerUI; with no native core no answer arrives.
 */
package us.zoom.zmsg.ptapp.trigger;

public class DeepLinkV2Manager {
    /** Asks for the link to a 1:1 chat with the signed-in user; returns whether the request was sent. */
    public boolean make1to1Link() {
        return false;
    }
}
