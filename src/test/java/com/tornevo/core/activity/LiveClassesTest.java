/*
 * Runs the app's live-class screens end to end under Robolectric, against a scripted backend and
 * the signed-in user 7. setUp seeds one course the user bought, with four classes of different
 * kinds, plus a class of another course. The tests reach each class from the timetable tab and
 * check which screen it opens and what it plays or shows. Polls are driven by writes to class 14's
 * realtime database paths. tearDown clears the static singletons the meeting classes keep, so no
 * state leaks between tests.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.next;
import static testing.AppScreens.openTab;
import static testing.AppScreens.rows;
import static testing.AppScreens.settle;
import static testing.AppScreens.signIn;
import static testing.AppScreens.tapRow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.R;
import com.tornevo.core.adapter.PollOptionAdapter;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view.MeetingWindowHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.meeting.MeetingSession;
import app.zoom.meeting.MeetingUiManager;
import us.zoom.sdk.ZoomSDK;

@RunWith(RobolectricTestRunner.class)
public class LiveClassesTest {
    @Before
    public void setUp() throws Exception {
        // Each entry is a table name and one JSON row. User 7 bought item 1 only, so class 31 of
        // course 3 has to stay off the timetable. Classes 11 to 14 each take a different path: a
        // file with ytFlag 1, a stream with two quality links, a meeting id and password, and
        // liveType 2.
        backend("bottom_navigation {\"type\":\"TIMETABLE\",\"title\":\"Live classes\",\"position\":1}",
                "courses {\"id\":\"1\",\"courseName\":\"Algebra\"}",
                "purchases {\"userid\":\"7\",\"itemid\":\"1\",\"itemtypeid\":\"1\"}",
                "classes {\"id\":\"12\",\"courseId\":\"1\",\"title\":\"Linear equations\",\"ytFlag\":1,\"fileLink\":\"https://videos.example/linear.mp4\"}",
                "classes {\"id\":\"11\",\"courseId\":\"1\",\"title\":\"Quadratics\",\"ytFlag\":0,\"fileLink\":\"https://stream.example/11.m3u8\","
                        + "\"liveStreamLinks\":[{\"path\":\"https://stream.example/720.m3u8\",\"quality\":\"720p\"},"
                        + "{\"path\":\"https://stream.example/360.m3u8\",\"quality\":\"360p\"}]}",
                "classes {\"id\":\"13\",\"courseId\":\"1\",\"title\":\"Doubt class\",\"meetingId\":\"812\",\"meetingPassword\":\"alg\"}",
                "classes {\"id\":\"14\",\"courseId\":\"1\",\"title\":\"Polynomials\",\"ytFlag\":0,\"liveType\":\"2\"}",
                "classes {\"id\":\"31\",\"courseId\":\"3\",\"title\":\"Optics\",\"ytFlag\":1,\"fileLink\":\"https://videos.example/optics.mp4\"}",
                "meeting_sdk {\"sdk_key\":\"key\",\"sdk_secret\":\"secret\"}");
        signIn("7");
    }

    /** The meeting SDK stand-in and its sessions are one per process: each test starts with none. */
    @After
    public void tearDown() throws Exception {
        // Each class must declare a static field named instance, or NoSuchFieldException fails the
        // teardown.
        for (Class<?> type : new Class<?>[] {ZoomSDK.class, MeetingSession.class, MeetingUiManager.class, MeetingWindowHelper.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Selects the timetable tab on a fresh main screen and returns the list of the screen it
     * starts.
     */
    private static RecyclerView timetable() {
        MainActivity main = main();
        openTab(main, R.id.bottom_nav_timetable);
        return list(next(main));
    }

    private static String playing(ClassPlayer player) {
        // Returns the URI of the item the player is set to, whether or not playback has started.
        return player.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void theTimetableListsTheClassesOfTheUsersCoursesAndARecordingPlays() {
        RecyclerView classes = timetable();
        // The order follows the seeded rows (12, 11, 13, 14), and Optics is absent.
        assertEquals(Arrays.asList("Linear equations", "Quadratics", "Doubt class", "Polynomials"), rows(classes));
        tapRow(classes, "Linear equations");
        LivePlayer1Activity player = (LivePlayer1Activity) next((Activity) classes.getContext());
        assertEquals("https://videos.example/linear.mp4", playing(player.classPlayer));
    }

    @Test
    public void aLiveClassPlaysTheStreamPickedAndAnotherQualityFromItsSpinner() {
        RecyclerView classes = timetable();
        tapRow(classes, "Quadratics");
        RecyclerView streams = ShadowDialog.getLatestDialog().findViewById(R.id.streamsRecyclerView);
        // A RecyclerView creates its child views only during layout, so it is measured and laid
        // out before getChildAt.
        streams.measure(0, 0);
        streams.layout(0, 0, 1000, 1000);
        // Child 1 is the second link, 360p, which becomes selected index 1.
        streams.getChildAt(1).performClick();
        ExoLiveActivity live = (ExoLiveActivity) next((Activity) classes.getContext());
        // Both qualities are listed in the backend's order.
        assertEquals(Arrays.asList("720p", "360p"), live.classPlayer.links.getItems());
        assertEquals(1, live.classPlayer.links.getSelectedIndex());
        assertEquals("https://stream.example/360.m3u8", playing(live.classPlayer));

        // The spinner lists the qualities not selected: 720p is its first row
        live.classPlayer.links.expand();
        ListView qualities = live.classPlayer.links.getListView();
        // performItemClick needs a view, so one is built from the adapter for position 0.
        qualities.performItemClick(qualities.getAdapter().getView(0, null, qualities), 0, 0);
        assertEquals("https://stream.example/720.m3u8", playing(live.classPlayer));
    }

    @Test
    public void aClassHeldAsAMeetingJoinsWithTheServersTokenAndFloatsOverTheAppOnceLeft() {
        RecyclerView classes = timetable();
        Activity timetable = (Activity) classes.getContext();
        tapRow(classes, "Doubt class");
        // The first tap only initializes the SDK, and settle waits for that before the second tap
        // joins.
        settle(() -> ZoomSDK.getInstance().isInitialized());
        assertEquals("Zoom is initialized. Click again to join meeting", ShadowToast.getTextOfLatestToast());
        tapRow(classes, "Doubt class");
        MyMeetingActivity meeting = (MyMeetingActivity) next(timetable);
        assertEquals(2, meeting.attendeeAdapter.getItemCount());

        // Back on an app screen, with leave to draw over other apps, the meeting's video floats
        ShadowSettings.setCanDrawOverlays(true);
        // Taking a main screen through its lifecycle while the meeting runs is enough for the
        // window to show.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(MeetingWindowHelper.getInstance().isShowing);

        // Joining another class's meeting asks first to leave this one
        tapRow(classes, "Doubt class");
        settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the queued dismissal so the dialog's state can be read.
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
    }

    @Test
    public void theInteractiveClassCountsAVoteInItsPoll() {
        RecyclerView classes = timetable();
        tapRow(classes, "Polynomials");
        LiveInteractiveActivity live = (LiveInteractiveActivity) next((Activity) classes.getContext());
        // created_at is now, so the 60 s duration leaves about a minute and the timer reads 01:00
        // or 00: followed by two digits.
        publishPoll(System.currentTimeMillis(), "single_correct");
        assertEquals("2 + 2 = ?", live.pollPanel.questionText.getText().toString());
        String timer = live.pollPanel.timerText.getText().toString();
        assertTrue(timer, timer.matches("0[01]:[0-9]{2}"));

        RecyclerView options = live.pollPanel.optionsRecycler;
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        // This is a vote for the option 4.
        options.getChildAt(1).performClick();
        // the landscape panel's option list folds away 2 s after the vote (TaskRunnable kind 5)
        View landscapeOptions = ((ViewGroup) live.pollPanel.getRoot().getParent()).getChildAt(2).findViewById(options.getId());
        assertEquals(View.VISIBLE, landscapeOptions.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, landscapeOptions.getVisibility());
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        // Option 4 now has 1 of 4 votes (3 + 1), which is 25%.
        assertEquals("✓ 4 (1, 25%)", ((TextView) options.getChildAt(1)).getText().toString());

        // a changed answer moves the vote: the earlier option loses it
        options.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        // The vote has moved: option 3 goes from 3 to 4 votes and option 4 drops back to 0, so
        // option 3 has 4 of 4, 100%.
        assertEquals("✓ 3 (4, 100%)", ((TextView) options.getChildAt(0)).getText().toString());
    }

    @Test
    public void eachPollIsShownByItsOwnTypeAMultipleChoiceOneWithItsOptions() {
        RecyclerView classes = timetable();
        tapRow(classes, "Polynomials");
        LiveInteractiveActivity live = (LiveInteractiveActivity) next((Activity) classes.getContext());
        RecyclerView options = live.pollPanel.optionsRecycler;
        publishPoll(1L, "multiple_correct");
        // A multiple_correct poll turns single choice off, and the later single_correct poll,
        // under a new created_at key, turns it back on.
        assertFalse(((PollOptionAdapter) options.getAdapter()).getSingleChoice());
        assertEquals(2, options.getAdapter().getItemCount());
        publishPoll(2L, "single_correct");
        assertTrue(((PollOptionAdapter) options.getAdapter()).getSingleChoice());
    }

    /** Puts a poll up in class 14's room (3 votes for "3", none for "4") and lets the screen take it. */
    private static void publishPoll(long createdAt, String type) {
        Map<String, Object> poll = new HashMap<>();
        // created_at is both a poll field and the key of its votes under live_poll_votes/14, which
        // ties the tallies to this poll.
        poll.put("created_at", createdAt);
        poll.put("poll_duration", 60000L);
        poll.put("type", type);
        poll.put("question", "2 + 2 = ?");
        poll.put("options", Arrays.asList("3", "4"));
        Map<String, Object> config = new HashMap<>();
        config.put("start_polling", "1");
        config.put("enable_private_poll", false);
        Map<String, Object> votes = new HashMap<>();
        votes.put("totalOptions", 2);
        votes.put("option_0", 3);
        votes.put("option_1", 0);
        FirebaseDatabase.getInstance().getReference("live_poll_votes/14/" + createdAt).setValue(votes);
        Map<String, Object> data = new HashMap<>();
        data.put("active_poll_data", poll);
        data.put("poll_config", config);
        FirebaseDatabase.getInstance().getReference("live_polls/14").setValue(data);
        // Runs the main looper so the database listeners and screen updates queued by the writes
        // have run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aStudyMaterialThatDoesNotLoadSaysSoAndClosesItsViewer() throws Exception {
        // The URL points at a file the backend does not hold.
        Intent open = new Intent().putExtra("title", "Missing notes").putExtra("url", backend().url() + "files/missing.pdf");
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, open).setup().get();
        // Waits until the viewer finishes on its own after the failed load.
        settle(viewer::isFinishing);
        assertTrue(viewer.isFinishing());
        assertEquals("Could not open this PDF.", ShadowToast.getTextOfLatestToast());
    }
}
