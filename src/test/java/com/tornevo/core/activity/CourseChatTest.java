package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.next;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.rows;
import static testing.AppScreens.signIn;
import static testing.AppScreens.tapRow;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.RecordButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.R;
import com.tornevo.core.fragment.RecordingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CourseChatTest {
    /** The room of the user's one course (id 41), opened from the drawer's Course chat, its data written first. */
    private static FolderCourseChatActivity room(Map<String, Object> data) throws Exception {
        // User 7 owns course 41 through a purchase of item type 1.
        backend("courses {\"id\":\"41\",\"courseName\":\"Algebra\"}", "purchases {\"userid\":\"7\",\"itemid\":\"41\",\"itemtypeid\":\"1\"}");
        signIn("7");
        // The room's data is written before the room opens, so its first read already finds the
        // messages and the poll.
        FirebaseDatabase.getInstance().getReference("chat_rooms/41").setValue(data);
        RecyclerView rooms = list(openDrawerItem(main(), R.id.nav_course_chat));
        assertEquals(Arrays.asList("Algebra"), rows(rooms));
        tapRow(rooms, "Algebra");
        // The list's context is the activity showing it; next() gives the room that activity
        // starts.
        FolderCourseChatActivity room = (FolderCourseChatActivity) next((FolderCourseChatActivity) rooms.getContext());
        // This lets the database listeners deliver before the room is handed back.
        ShadowLooper.idleMainLooper();
        return room;
    }

    /**
     * Only a message given a link is marked "live". Tapping it opens the stream.
     */
    private static Map<String, Object> message(String postedAt, String text, String link) {
        Map<String, Object> message = new HashMap<>();
        message.put("postedAt", postedAt);
        message.put("message", text);
        if (link != null) {
            message.put("link", link);
            message.put("streamStatus", "live");
        }
        return message;
    }

    /**
     * A RecyclerView creates no row views until it is measured and laid out. 1000×1000 leaves room
     * for the few rows these tests touch.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
    }

    @Test
    public void theRoomListsItsMessagesNewestFirstPlaysALiveLinkAndCountsAVote() throws Exception {
        Map<String, Object> question = new HashMap<>();
        question.put("createdAt", 1L);
        question.put("type", "single_correct");
        question.put("question", "Capital of France?");
        question.put("options", Arrays.asList("Lyon", "Paris"));
        Map<String, Object> config = new HashMap<>();
        config.put("enablePrivatePoll", false);
        Map<String, Object> poll = new HashMap<>();
        poll.put("pollConfig", config);
        poll.put("activePollData", question);
        Map<String, Object> data = new HashMap<>();
        data.put("messages", Arrays.asList(message("2026-03-01 09:00", "Welcome", null),
                message("2026-03-02 18:00", "Revision is live", "https://stream.example/revision.m3u8")));
        data.put("poll_status", "1");
        data.put("poll", poll);
        Map<String, Object> votes = new HashMap<>();
        // Lyon already has one vote. After this user picks Paris the total is 2, giving Paris 1 of
        // 2 = 50%.
        votes.put("totalOptions", 2);
        votes.put("option0", 1);
        votes.put("option1", 0);
        FirebaseDatabase.getInstance().getReference("chat_poll_votes/41").setValue(votes);
        FolderCourseChatActivity room = room(data);

        layOut(room.chatList);
        // Newest first: the 03-02 18:00 message comes before the 03-01 09:00 one.
        assertEquals(Arrays.asList("Revision is live", "Welcome"), rows(room.chatList));
        ((LinearLayout) room.chatList.getChildAt(0)).getChildAt(1).performClick();
        // The newest row's second child opens its link in ExoLiveActivity, with the URL as the
        // "url" extra.
        Intent live = Shadows.shadowOf(room).getNextStartedActivity();
        assertEquals(ExoLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://stream.example/revision.m3u8", live.getStringExtra("url"));

        assertEquals("Capital of France?", room.pollPanel.questionText.getText().toString());
        layOut(room.pollPanel.optionsRecycler);
        // Row 1 is "Paris", the option at index 1.
        room.pollPanel.optionsRecycler.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // A one-element array lets the anonymous listener hand its value back out.
        Object[] saved = new Object[1];
        FirebaseDatabase.getInstance().getReference("chat_poll_answers/41/7").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                saved[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The single-value read answers on the main looper, so saved[0] is set only after this.
        ShadowLooper.idleMainLooper();
        // The answer is stored under user 7 as a list of option indexes. The database returns
        // whole numbers as Long.
        assertEquals(Arrays.asList(1L), saved[0]);
        layOut(room.pollPanel.optionsRecycler);
        // The ✓ marks this user's pick. The row also shows its vote count and its share of all
        // votes.
        assertEquals("✓ Paris (1, 50%)", ((TextView) room.pollPanel.optionsRecycler.getChildAt(1)).getText().toString());
    }

    @Test
    public void holdingTheRecordButtonRecordsAVoiceMessageIntoAFileAndATooShortOneIsDropped() throws Exception {
        FolderCourseChatActivity room = room(new HashMap<>());
        // The room's first fragment is the message input with the record button.
        RecordingFragment input = (RecordingFragment) room.getSupportFragmentManager().getFragments().get(0);
        RecordButton button = (RecordButton) input.binding.third;
        long down = SystemClock.uptimeMillis();
        // Pressing the button starts a recording into a file in the app's files directory.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        File take = input.getRecordFile();
        assertTrue(input.audioRecorder.getRecording());
        assertEquals(room.getFilesDir(), take.getParentFile());
        assertEquals(take.getPath(), Shadows.shadowOf(input.audioRecorder.getRecorder()).getOutputPath());
        Files.write(take.toPath(), new byte[] {1, 2, 3}); // what the host's microphone recorded
        // More than a second of real time passes before release. The 300 ms hold further down is
        // released without waiting.
        Thread.sleep(1100);
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, 0, 0, 0));
        // A long enough take is kept, and its file stays.
        assertFalse(input.getCancelled());
        assertFalse(input.audioRecorder.getRecording());
        assertTrue(take.exists());

        down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        File tooShort = input.getRecordFile();
        Files.write(tooShort.toPath(), new byte[] {4});
        // A 300 ms hold counts as too short. Its file is deleted, while the earlier take is
        // untouched.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(input.getCancelled());
        assertFalse(tooShort.exists());
        assertTrue(take.exists());
    }
}
