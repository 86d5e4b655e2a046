package zoom.meeting;

import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.MeetingStatus;

/**
 * Receives the meeting events that ZoomSessionHolder's relays forward.
 */
public interface ZoomEventListener {
    /**
     * Every relay forwards into these methods, so an implementation must handle all of them.
     */
    void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);

    void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift);

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

    void onMeetingFail(int errorCode, int internalErrorCode);

    /**
     * ret is a long, unlike the int codes of the other callbacks.
     */
    void onMeetingLeaveComplete(long ret);

    void onMeetingNeedColseOtherMeeting(InMeetingEventHandler handler);

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);

    void onWebinarNeedRegister(String registerUrl);
}
