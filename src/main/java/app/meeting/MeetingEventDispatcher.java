/*
 * Receives in-meeting callbacks from the ZoomSDK meeting service and forwards four kinds to every
 * MeetingListener in the owning session's listener list: user audio status, user audio type, the
 * local audio source type and permission requests. The other overridden callbacks have empty
 * bodies. MeetingSession.getInstance creates one dispatcher for its session and adds it to the
 * service.
 */
package app.meeting;

import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.CustomMeetingUiBase;

import java.util.ArrayList;
import java.util.Iterator;

import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus;

public final class MeetingEventDispatcher extends CustomMeetingUiBase {

    /**
     * The session is read on every forwarded callback, and its listeners field must hold an
     * ArrayList of MeetingListener or the cast fails.
     */
    public final MeetingSession session;

    public MeetingEventDispatcher(MeetingSession session) {
        this.session = session;
    }

    @Override
    public final void onInMeetingUserAvatarPathUpdated(long userId) {

    }

    @Override
    public final void onAICompanionActiveChangeNotice(boolean b) {

    }

    @Override
    public final void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus localRecordingRequestPrivilegeStatus) {

    }

    @Override
    public final void onCloudRecordingStorageFull(long l) {

    }

    @Override
    public final void onUserAudioStatusChanged(long userId, InMeetingServiceListener.AudioStatus status) {
        @SuppressWarnings("unchecked")
        ArrayList<MeetingListener> list = (ArrayList<MeetingListener>) session.listeners;
        // The list's iterator is fail-fast, so adding or removing a listener from within a
        // callback throws ConcurrentModificationException on the next step.
        Iterator<MeetingListener> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Only the user id is forwarded, so listeners never receive the AudioStatus value.
            iterator.next().onUserAudioStatusChanged(userId);
        }
    }

    @Override
    public final void onUserAudioTypeChanged(long userId) {
        @SuppressWarnings("unchecked")
        ArrayList<MeetingListener> list = (ArrayList<MeetingListener>) session.listeners;
        Iterator<MeetingListener> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().onUserAudioTypeChanged(userId);
        }
    }

    @Override
    public final void onMyAudioSourceTypeChanged(int audioSource) {
        @SuppressWarnings("unchecked")
        ArrayList<MeetingListener> list = (ArrayList<MeetingListener>) session.listeners;
        Iterator<MeetingListener> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().onMyAudioSourceTypeChanged(audioSource);
        }
    }

    @Override
    public final void onPermissionRequested(String[] permissions) {
        @SuppressWarnings("unchecked")
        ArrayList<MeetingListener> list = (ArrayList<MeetingListener>) session.listeners;
        Iterator<MeetingListener> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each listener receives the same permissions array, so a change one listener makes is
            // seen by the listeners after it.
            iterator.next().onPermissionRequested(permissions);
        }
    }

    @Override
    public final void onParticipantProfilePictureStatusChange(boolean b) {

    }
}
