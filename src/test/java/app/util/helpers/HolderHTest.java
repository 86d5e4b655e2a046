package app.util.helpers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;


import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AllRecordModel;

import app.view.contract.BaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HolderHTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<String> meetings = new ArrayList<>();
    /**
     * The view records meeting openings instead of joining them.
     */
    private final HolderH opener = new HolderH(activity, null, new BaseView() {
        @Override
        public void openZoomMeeting(String userid, String meetingID) {
            meetings.add(userid + "/" + meetingID);
        }
    });

    private Intent open(AllRecordModel record) {
        opener.handleRecordClick(record);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void recordsOpenTheScreenOfTheirType() {
        AllRecordModel meeting = new AllRecordModel();
        // The meeting id decides the outcome even though the link points to Meet. The id and
        // password arrive as the two arguments, in that order.
        meeting.setMeetingId("123");
        meeting.setMeetingPassword("pw");
        meeting.setFileLink("https://meet.google.com/abc");
        open(meeting);
        assertEquals(Arrays.asList("123/pw"), meetings);

        AllRecordModel recorded = new AllRecordModel();
        // ytFlag 1 opens the player with the link under "url".
        recorded.setYtFlag(1);
        recorded.setFileLink("https://cdn/video.mp4");
        Intent player = open(recorded);
        assertEquals(LivePlayer1Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://cdn/video.mp4", player.getStringExtra("url"));

        AllRecordModel interactive = new AllRecordModel();
        // Live type "2" opens the interactive screen.
        interactive.setLiveType("2");
        assertEquals(LiveInteractiveActivity.class.getName(), open(interactive).getComponent().getClassName());

        AllRecordModel meetLink = new AllRecordModel();
        // The Meet host is matched regardless of case. The link is opened with ACTION_VIEW,
        // unchanged.
        meetLink.setFileLink("https://Meet.Google.com/xyz");
        Intent view = open(meetLink);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://Meet.Google.com/xyz", view.getDataString());
    }
}
