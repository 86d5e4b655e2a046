package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the in-meeting service; it keeps the registered listeners, which the native core would call.
 */
public class InMeetingService {
    private final java.util.List<InMeetingServiceListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final InMeetingAudioController audioController = new InMeetingAudioController();
    private final InMeetingVideoController videoController = new InMeetingVideoController();
    private final InMeetingBOController boController = new InMeetingBOController();
    private final InMeetingShareController shareController = new InMeetingShareController();

    public void addListener(InMeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(InMeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public java.util.List<InMeetingServiceListener> getListeners() {
        return listeners;
    }

    public InMeetingAudioController getInMeetingAudioController() {
        return audioController;
    }

    public InMeetingVideoController getInMeetingVideoController() {
        return videoController;
    }

    public InMeetingBOController getInMeetingBOController() {
        return boController;
    }

    public InMeetingShareController getInMeetingShareController() {
        return shareController;
    }

    /** The native core knows the participants; the stand-in meeting lists none. */
    public java.util.List<Long> getInMeetingUserList() {
        return new java.util.ArrayList<>();
    }

    /** The stand-in meeting is a plain meeting, never a webinar. */
    public boolean isWebinarMeeting() {
        return false;
    }

    /** The native core knows the participants; the stand-in meeting knows none, so there is no one to find. */
    public InMeetingUserInfo getUserInfoById(long userId) {
        return null;
    }

    /** Leaves (or, for the host, ends) the meeting; the listeners hear that leaving completed. */
    public void leaveCurrentMeeting(boolean end) {
        for (InMeetingServiceListener listener : listeners) {
            listener.onMeetingLeaveComplete(0);
        }
    }
}
