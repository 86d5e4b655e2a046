package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import java.util.List;

import us.zoom.sdk.ChatMessageDeleteType;
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus;

/**
 * In-meeting listener that ignores every event; the meeting's relays override the ones they forward.
 */
public abstract class CustomMeetingUiBase implements InMeetingServiceListener {
    /**
     * Every callback here does nothing. A subclass overrides only the events it forwards, and the
     * SDK may call the rest at any time.
     */
    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler) {
    }

    @Override
    public void onWebinarNeedRegister(String registerUrl) {
    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler) {
    }

    /**
     * When this is left empty the handler gets no answer. MyMeetingActivity overrides it to ask
     * the user.
     */
    @Override
    public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler) {
    }

    /**
     * A failed join is ignored unless a subclass overrides this method.
     */
    @Override
    public void onMeetingFail(int errorCode, int internalErrorCode) {
    }

    @Override
    public void onMeetingLeaveComplete(long ret) {
    }

    /**
     * userList holds only the users who joined. MyMeetingActivity rereads the whole list instead.
     */
    @Override
    public void onMeetingUserJoin(List<Long> userList) {
    }

    @Override
    public void onMeetingUserLeave(List<Long> userList) {
    }

    @Override
    public void onMeetingActiveVideo(long userId) {
    }

    @Override
    public void onSpotlightVideoChanged(List<Long> userList) {
    }

    @Override
    public void onUserVideoStatusChanged(long userId, InMeetingServiceListener.VideoStatus status) {
    }

    @Override
    public void onUserAudioStatusChanged(long userId, InMeetingServiceListener.AudioStatus status) {
    }

    @Override
    public void onUserAudioTypeChanged(long userId) {
    }

    @Override
    public void onMyAudioSourceTypeChanged(int type) {
    }

    @Override
    public void onChatMessageReceived(InMeetingChatMessage msg) {
    }

    @Override
    public void onChatMsgDeleteNotification(String msgId, ChatMessageDeleteType deleteBy) {
    }

    @Override
    public void onShareMeetingChatStatusChanged(boolean start) {
    }

    @Override
    public void onSilentModeChanged(boolean inSilentMode) {
    }

    @Override
    public void onFreeMeetingReminder(boolean isOrignalHost, boolean canUpgrade, boolean isFirstGift) {
    }

    /**
     * The meeting's permission requests reach MyMeetingActivity through MeetingSession's listener,
     * not through this method.
     */
    @Override
    public void onPermissionRequested(String[] permissions) {
    }

    /**
     * A local recording request gets no answer here unless a subclass overrides this method.
     */
    @Override
    public void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler handler) {
    }

    @Override
    public void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus status) {
    }

    @Override
    public void onCloudRecordingStorageFull(long gracePeriodDate) {
    }

    @Override
    public void onInMeetingUserAvatarPathUpdated(long userId) {
    }

    @Override
    public void onAICompanionActiveChangeNotice(boolean show) {
    }

    @Override
    public void onParticipantProfilePictureStatusChange(boolean isHidden) {
    }
}
