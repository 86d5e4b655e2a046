package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): one participant of the meeting and their role.
 */
public class InMeetingUserInfo {
    public enum InMeetingUserRole {
        USERROLE_ATTENDEE
    }

    private final InMeetingUserRole role;

    public InMeetingUserInfo(InMeetingUserRole role) {
        this.role = role;
    }

    public InMeetingUserRole getInMeetingUserRole() {
        return role;
    }
}
