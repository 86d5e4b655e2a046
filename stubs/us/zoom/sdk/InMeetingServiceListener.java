package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the events of a meeting in progress.
 */
public interface InMeetingServiceListener {
    enum AudioStatus {
        Audio_None,
        Audio_Muted,
        Audio_UnMuted
    }

    enum VideoStatus {
        Video_ON,
        Video_OFF
    }

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);

    void onWebinarNeedRegister(String registerUrl);

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

    void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler);

    void onMeetingFail(int errorCode, int internalErrorCode);

    void onMeetingLeaveComplete(long ret);

    void onMeetingUserJoin(java.util.List<Long> userList);

    void onMeetingUserLeave(java.util.List<Long> userList);

    void onMeetingActiveVideo(long userId);

    void onSpotlightVideoChanged(java.util.List<Long> userList);

    void onUserVideoStatusChanged(long userId, VideoStatus status);

    void onUserAudioStatusChanged(long userId, AudioStatus status);

    void onUserAudioTypeChanged(long userId);

    void onMyAudioSourceTypeChanged(int type);

    void onChatMessageReceived(InMeetingChatMessage msg);

    void onChatMsgDeleteNotification(String msgId, ChatMessageDeleteType deleteBy);

    void onShareMeetingChatStatusChanged(boolean start);

    void onSilentModeChanged(boolean inSilentMode);

    void onFreeMeetingReminder(boolean isOrignalHost, boolean canUpgrade, boolean isFirstGift);

    void onPermissionRequested(String[] permissions);

    void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler handler);

    void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus status);

    void onCloudRecordingStorageFull(long gracePeriodDate);

    void onInMeetingUserAvatarPathUpdated(long userId);

    void onAICompanionActiveChangeNotice(boolean show);

    void onParticipantProfilePictureStatusChange(boolean isHidden);
}
