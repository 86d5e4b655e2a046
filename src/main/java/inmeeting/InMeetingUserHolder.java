package inmeeting;

import session.BaseSession;

/**
 * Session whose listeners get the meeting's user join, leave and silent-mode events.
 */
public class InMeetingUserHolder extends BaseSession {
    /**
     * flags go unchanged to BaseSession.
     */
    public InMeetingUserHolder(int flags) {
        super(flags);
    }
}
