package app.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZoomMeetingHelperTest {
    @Test
    public void firstTapInitializesSdkSecondJoinsAndOpensMeetingScreen() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ZoomMeetingHelper helper = new ZoomMeetingHelper();

        helper.joinMeeting(app, "token", "123", "pw", "Asha");
        assertEquals("Zoom is initialized. Click again to join meeting", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        helper.joinMeeting(app, "", "123", "pw", "Asha");
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MyMeetingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("from", 0));
    }
}
