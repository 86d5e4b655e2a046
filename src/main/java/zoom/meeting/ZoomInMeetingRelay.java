/*
 * Receives in-meeting events from the Zoom SDK and relays them to listener lists held by an owning
 * session, with an integer mode choosing the owner type and which events apply. In mode 0 the
 * owner is used as a ZoomSessionHolder, and meeting-flow events such as failure, leave completion,
 * password or name prompts, webinar registration and free-meeting reminders reach its
 * ZoomEventListeners. In mode 1 the owner is used as an InMeetingUserHolder, and user join, user
 * leave and silent-mode changes reach its InMeetingUserListeners. Events that a mode has no
 * forwarding for are dropped.
 */
package zoom.meeting;

import session.BaseSession;

import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.CustomMeetingUiBase;

import inmeeting.InMeetingUserHolder;
import inmeeting.InMeetingUserListener;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.ChatMessageDeleteType;
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus;

public final class ZoomInMeetingRelay extends CustomMeetingUiBase {

    // 0 forwards to ZoomSessionHolder listeners, 1 to InMeetingUserHolder listeners
    public final int mode;

    /**
     * Owner whose listeners field receives events; it is cast on every call, so in mode 0 it must
     * be a ZoomSessionHolder and in mode 1 an InMeetingUserHolder, or a ClassCastException is
     * thrown at the first relayed event.
     */
    public final BaseSession owner;

    /**
     * ZoomSessionHolder.getInstance builds one with mode 0; a mode other than 0 or 1 matches no
     * switch case, so every event is then ignored.
     */
    public ZoomInMeetingRelay(BaseSession owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }



    @Override
    public void onChatMessageReceived(InMeetingChatMessage obj) {
        switch (mode) {
            case 0 -> {
                obj.getSenderDisplayName();
                obj.getContent();
            }
            case 1 -> {

            }
        }
    }

    private final void onFiveMinutesPassedToWarnOutOfPhoto(long n) {

    }

    private final void onSpecificUserProfilePictureChanged(long n) {

    }

    @Override
    public final void onAICompanionActiveChangeNotice(boolean bl) {
        switch (mode) {
            case 0 ->  {

            }
        }

    }


    @Override
    public void onChatMsgDeleteNotification(String messageId, ChatMessageDeleteType deleteType) {
        switch (mode) {
            case 0 -> {
            }
            case 1 -> {

            }
        }
    }

    private final void onFreeMeetingRemainLastTimeMinutes(long n) {

    }

    @Override
    public final void onCloudRecordingStorageFull(long n) {
        switch (mode) {
            case 0 -> {


            }
            case 1 -> {

            }
        }
    }

    @Override
    public void onFreeMeetingReminder(boolean bl1, boolean bl2, boolean bl3) {
        switch (mode) {
            case 0 ->  {

                // Listeners run in list order on the calling thread; one that throws stops the
                // rest, and adding or removing a listener from inside a callback makes the
                // ArrayList iterator throw ConcurrentModificationException.
                for (ZoomEventListener listener : (ArrayList<ZoomEventListener>) ((ZoomSessionHolder) owner).listeners) {
                    listener.onFreeMeetingReminder(bl1, bl2, bl3);
                }

            }
            case 1 -> {

            }
        }
    }


    @Override
    public final void onInMeetingUserAvatarPathUpdated(long n) {
        switch (mode) {
            case 0 -> {


            }
            case 1 -> {

            }
        }
    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler meetingEventHandler) {
        switch (mode) {
            case 0 ->  {
                // The SDK's handler is passed on unchanged, so the listener receives the same
                // handler object the SDK supplied with the prompt.
                for (ZoomEventListener listener : (ArrayList<ZoomEventListener>) ((ZoomSessionHolder) owner).listeners) {
                    listener.onJoinWebinarNeedUserNameAndEmail(meetingEventHandler);
                }


            }
            case 1 -> {
            }
        }



    }


    @Override
    public final void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler iRequestLocalRecordingPrivilegeHandler) {
        switch (mode) {
            case 0 -> {


            }
            case 1 -> {

            }
        }

    }


    @Override
    public void onMeetingFail(int i, int i2) {
        switch (mode) {
            case 0 ->  {

                // Both integer codes are forwarded as received, with no mapping or filtering.
                for (ZoomEventListener listener : (ArrayList<ZoomEventListener>) ((ZoomSessionHolder) owner).listeners) {
                    listener.onMeetingFail(i, i2);
                }

            }
            case 1 -> {

            }
        }



    }

    @Override
    public void onMeetingLeaveComplete(long j) {
        // There is no mode 1 case here, so a relay in mode 1 does nothing on leave completion.
        switch (mode) {
            case 0 ->  {


                for (ZoomEventListener listener : (ArrayList<ZoomEventListener>) ((ZoomSessionHolder) owner).listeners) {
                    listener.onMeetingLeaveComplete(j);
                }

            }
        }



    }

    @Override
    public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler meetingEventHandler) {
        switch (mode) {
            case 0 -> {
                // Forwarded to the listener's onMeetingNeedColseOtherMeeting with the SDK handler
                // untouched.
                for (ZoomEventListener listener : (ArrayList<ZoomEventListener>) ((ZoomSessionHolder) owner).listeners) {
                    listener.onMeetingNeedColseOtherMeeting(meetingEventHandler);
                }
            }
            case 1 -> {

            }
        }
    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean bl, boolean bl2, InMeetingEventHandler meetingEventHandler) {
        switch (mode) {
            case 0 -> {
                // The two flags and the handler are forwarded in the same order they arrive.
                for (ZoomEventListener listener : (ArrayList<ZoomEventListener>) ((ZoomSessionHolder) owner).listeners) {
                    listener.onMeetingNeedPasswordOrDisplayName(bl, bl2, meetingEventHandler);
                }
            }
            case 1 -> {

            }
        }
    }

    @Override
    public void onMeetingUserJoin(List list) {
        switch (mode) {
            // User joins are relayed only in mode 1, where the owner is cast to
            // InMeetingUserHolder; the raw List from the SDK is handed over as is.
            case 1 -> {
                for (InMeetingUserListener listener : (ArrayList<InMeetingUserListener>) ((InMeetingUserHolder) owner).listeners) {
                    listener.onMeetingUserJoin(list);
                }
            }
        }
    }

    @Override
    public void onMeetingUserLeave(List list) {
        switch (mode) {
            case 1 -> {
                // Mirrors the join relay, with the same owner cast and the same unmodified list.
                for (InMeetingUserListener listener : (ArrayList<InMeetingUserListener>) ((InMeetingUserHolder) owner).listeners) {
                    listener.onMeetingUserLeave(list);
                }
            }
        }
    }

    @Override
    public void onSilentModeChanged(boolean bl) {
        switch (mode) {
            case 1 -> {
                // Silent-mode changes likewise reach only mode 1 listeners.
                for (InMeetingUserListener listener : (ArrayList<InMeetingUserListener>) ((InMeetingUserHolder) owner).listeners) {
                    listener.onSilentModeChanged(bl);
                }
            }
        }
    }

    @Override
    public final void onParticipantProfilePictureStatusChange(boolean bl) {
        switch (mode) {
            case 0 -> {


            }
            case 1 -> {

            }
        }
    }


    @Override
    public final void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus localRecordingRequestPrivilegeStatus) {
        switch (mode) {
            case 0 -> {


            }
            case 1 -> {

            }
        }
    }


    @Override
    public final void onShareMeetingChatStatusChanged(boolean bl) {
        switch (mode) {
            case 0 -> {


            }
            case 1 -> {

            }
        }
    }

    @Override
    public void onSpotlightVideoChanged(List list) {
        switch (mode) {
            case 0 -> {
            }
            case 1 -> {

            }
        }



    }

    @Override
    public void onWebinarNeedRegister(String strUrl) {
        switch (mode) {
            case 0 ->  {
                // The registration URL string is forwarded unchanged; mode 1 ignores it.
                for (ZoomEventListener listener : (ArrayList<ZoomEventListener>) ((ZoomSessionHolder) owner).listeners) {
                    listener.onWebinarNeedRegister(strUrl);
                }
            }
            case 1 -> {

            }
        }


    }


    private final void onRecordingPrivilegeHandlerRequested(IRequestLocalRecordingPrivilegeHandler handler) {


    }

    private final void onRecordingPrivilegeHandlerCancelled(IRequestLocalRecordingPrivilegeHandler handler) {

    }


    private final void onVideoStateChanged(boolean status) {

    }

    private final void onAudioStateChanged(boolean status) {

    }


    private final void onHostChanged(boolean isHost) {


    }

    private final void onCoHostChanged(long n) {
    }

    private final void onMuteStateChanged(boolean muted) {


    }


    private final void onRecordingPrivilegeStatusUpdated(LocalRecordingRequestPrivilegeStatus requestPrivilegeStatus) {

    }

    private final void onRecordingPrivilegeStatusCleared(LocalRecordingRequestPrivilegeStatus requestPrivilegeStatus) {
    }


    private final void onScreenShareStateChanged(boolean isSharing) {


    }

    private final void onRecordingFlagChanged(boolean isRecording) {


    }

    private final void onParticipantListUpdated(List list) {





    }


    private final void onChatMessageDeleted(String messageID, ChatMessageDeleteType deleteType) {
    }

}
