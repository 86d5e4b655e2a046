/*
 * Stand-in for the meeting SDK's native group (channel) handle (not served): the members of an
 * end-to-end encrypted group that are online. ZoomMessenger knows no groups, so none is handed out.
 */
package us.zoom.zmsg.ptapp.trigger;

import java.util.List;

public class ZoomGroup {
    private final List<String> e2eOnlineMembers;

    public ZoomGroup(List<String> e2eOnlineMembers) {
        this.e2eOnlineMembers = e2eOnlineMembers;
    }

    public List<String> getE2EOnLineMembers() {
        return e2eOnlineMembers;
    }
}
