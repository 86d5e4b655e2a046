/*
 * Receives in-meeting events from the Zoom SDK on behalf of a MeetingUiManager. Only video status
 * changes are passed on, to every EventBundle in the owner's listener list, while the other
 * overridden callbacks take no action on their events.
 */
package app.zoom.meeting;

import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.CustomMeetingUiBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus;

public final class MeetingListener
extends CustomMeetingUiBase {
    /**
     * Provides the listener list that is read again on each video status event.
     */
    public final MeetingUiManager owner;

    public MeetingListener(MeetingUiManager meetingUiManager) {
        this.owner = meetingUiManager;
    }

    @Override
    public final void onUserVideoStatusChanged(long userId, InMeetingServiceListener.VideoStatus status) {
        // The cast expects listeners to be an ArrayList of EventBundle, and an element of another
        // type fails with a ClassCastException. The status value is dropped, and only the user id
        // reaches each listener.
        for (EventBundle listener : (ArrayList<EventBundle>) this.owner.listeners) {
            listener.onUserVideoStatusChanged(userId);
        }
    }

    @Override
    public final void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler ruHandler) {
    }

    @Override
    public final void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus status) {
    }

    @Override
    public final void onCloudRecordingStorageFull(long gracePeriodDate) {
    }

    @Override
    public final void onSpotlightVideoChanged(List<Long> userList) {
        Objects.toString(userList);
    }

    @Override
    public final void onAICompanionActiveChangeNotice(boolean show) {
    }

    @Override
    public final void onShareMeetingChatStatusChanged(boolean mute) {
    }

    @Override
    public final void onMeetingActiveVideo(long userId) {
    }

    @Override
    public final void onInMeetingUserAvatarPathUpdated(long userId) {
    }

    @Override
    public final void onParticipantProfilePictureStatusChange(boolean isHidden) {
    }
}
