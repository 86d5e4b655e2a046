package app.meeting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.ZoomSDK;
import zoom.meeting.ZoomEventListener;
import zoom.meeting.ZoomSessionHolder;

@RunWith(RobolectricTestRunner.class)
public class MeetingSessionTest {

    @Test
    public void audioEventsOfTheMeetingReachTheSessionListeners() {
        // This is a singleton: the same instance is checked again at the end.
        MeetingSession session = MeetingSession.getInstance();
        List<String> seen = new ArrayList<>();
        // onUserAudioTypeChanged is never fired here, so "type" must not appear.
        session.listeners.add(new MeetingListener() {
            @Override public void onUserAudioStatusChanged(long userId) { seen.add("status " + userId); }
            @Override public void onUserAudioTypeChanged(long userId) { seen.add("type " + userId); }
            @Override public void onMyAudioSourceTypeChanged(int audioSource) { seen.add("source " + audioSource); }
            // Only the first requested permission is recorded.
            @Override public void onPermissionRequested(String[] permissions) { seen.add(permissions[0]); }
        });
        // Each event appears exactly once in the expected list. A second forwarding listener would
        // double the entries.
        for (InMeetingServiceListener l : ZoomSDK.getInstance().getInMeetingService().getListeners()) {
            l.onUserAudioStatusChanged(7L, InMeetingServiceListener.AudioStatus.Audio_Muted);
            l.onMyAudioSourceTypeChanged(2);
            l.onPermissionRequested(new String[] {"android.permission.RECORD_AUDIO"});
        }
        assertEquals(List.of("status 7", "source 2", "android.permission.RECORD_AUDIO"), seen);
        assertTrue(MeetingSession.getInstance() == session);
    }

    @Test
    public void muteToggleConnectsAudioFirstThenFlipsMuteOnlyWhenAllowed() {
        // This is an array so that the anonymous target can see changes made later in the test.
        boolean[] allowed = {false};
        MuteToggler toggler = new MuteToggler(new MuteToggleTarget() {
            @Override public boolean isMuteAllowed() { return allowed[0]; }
            @Override public void onMuteRequested() { }
        });
        InMeetingAudioController audio = toggler.audioController;
        // While mute is not allowed, a toggle does nothing, and audio is not even connected.
        toggler.toggleMute();
        assertFalse(audio.isAudioConnected());
        allowed[0] = true;
        // The first allowed toggle connects audio unmuted. Only later toggles flip mute.
        toggler.toggleMute();
        assertTrue(audio.isAudioConnected());
        assertFalse(audio.isMyAudioMuted());
        toggler.toggleMute();
        assertTrue(audio.isMyAudioMuted());
        toggler.toggleMute();
        assertFalse(audio.isMyAudioMuted());
    }

    @Test
    public void meetingStatusAndFailuresReachTheZoomSessionListeners() {
        ZoomSessionHolder holder = ZoomSessionHolder.getInstance();
        List<Object> seen = new ArrayList<>();
        // The proxy records each method called with its first argument. It returns null, which
        // only works for methods returning void or an object.
        holder.listeners.add(java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ZoomEventListener.class}, (proxy, method, args) -> {
                    seen.add(method.getName() + " " + args[0]);
                    return null;
                }));
        ZoomSDK.getInstance().getMeetingService().getListeners()
                .forEach(l -> l.onMeetingStatusChanged(us.zoom.sdk.MeetingStatus.MEETING_STATUS_INMEETING, 0, 0));
        ZoomSDK.getInstance().getInMeetingService().getListeners().forEach(l -> l.onMeetingFail(5, 0));
        // The status change and the failure must arrive in the order they were fired.
        assertArrayEquals(new Object[] {"onMeetingStatusChanged MEETING_STATUS_INMEETING", "onMeetingFail 5"}, seen.toArray());
    }
}
