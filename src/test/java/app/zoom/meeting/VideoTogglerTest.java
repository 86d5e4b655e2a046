package app.zoom.meeting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.ZoomSDK;

@RunWith(RobolectricTestRunner.class)
public class VideoTogglerTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * The SDK controller is shared by both tests, so each test mutes video first.
     */
    private final InMeetingVideoController video = ZoomSDK.getInstance().getInMeetingService().getInMeetingVideoController();

    private static VideoToggleHost host(boolean enabled) {
        return new VideoToggleHost() {
            @Override
            public boolean isEnabled() {
                return enabled;
            }

            @Override
            public void attachPopup(PopupWindow window) {
            }
        };
    }

    @Test
    public void toggleTurnsMyVideoOnThenOff() {
        // Video starts muted, so the first toggle must turn it on.
        video.muteMyVideo(true);
        VideoToggler toggler = new VideoToggler(activity, host(true));

        toggler.toggleVideo();
        assertFalse(video.isMyVideoMuted());
        toggler.toggleVideo();
        assertTrue(video.isMyVideoMuted());
    }

    @Test
    public void disabledHostLeavesMyVideoAsItIs() {
        video.muteMyVideo(true);

        // A disabled host leaves the video state alone.
        new VideoToggler(activity, host(false)).toggleVideo();

        assertTrue(video.isMyVideoMuted());
    }
}
