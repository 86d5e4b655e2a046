package app.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerFrameBinding;
import app.ui.layout.FeaturedDiscountListener;

import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LivePollControllerTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FeaturedDiscountListener main = FeaturedDiscountListener.inflate(LayoutInflater.from(activity), null);
    private final FeaturedDiscountListener landscape = FeaturedDiscountListener.inflate(LayoutInflater.from(activity), null);
    private final long createdAt = System.currentTimeMillis();

    private LivePollController startPoll(String key) {
        Map<String, Object> poll = new HashMap<>();
        poll.put("created_at", createdAt);
        poll.put("poll_duration", 60000L);
        poll.put("type", "single_correct");
        poll.put("question", "2 + 2 = ?");
        poll.put("options", Arrays.asList("3", "4"));
        Map<String, Object> config = new HashMap<>();
        config.put("start_polling", "1");
        config.put("enable_private_poll", false);
        Map<String, Object> data = new HashMap<>();
        data.put("active_poll_data", poll);
        data.put("poll_config", config);
        FirebaseDatabase.getInstance().getReference("live_polls/" + key).setValue(data);
        Map<String, Object> votes = new HashMap<>();
        votes.put("totalOptions", 2);
        votes.put("option_0", 3);
        votes.put("option_1", 0);
        FirebaseDatabase.getInstance().getReference("live_poll_votes/" + key + "/" + createdAt).setValue(votes);
        LivePollController controller = new LivePollController(activity, key, new FirebaseViewModel(), main, landscape,
                RecyclerFrameBinding.inflate(LayoutInflater.from(activity)), new TextView(activity), null);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private String option(int index) {
        RecyclerView list = main.optionsRecycler;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return ((TextView) list.getChildAt(index)).getText().toString();
    }

    @Test
    public void voteIsCountedAndShownWithTheTimer() {
        startPoll("poll-a");
        assertEquals(View.VISIBLE, main.pollContainer.getVisibility());
        assertEquals("2 + 2 = ?", main.questionText.getText().toString());
        assertEquals(View.VISIBLE, main.timerText.getVisibility());
        assertTrue(main.timerText.getText().toString(), main.timerText.getText().toString().matches("0[01]:[0-9]{2}"));

        main.optionsRecycler.measure(0, 0);
        main.optionsRecycler.layout(0, 0, 1000, 1000);
        main.optionsRecycler.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, landscape.optionsRecycler.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("✓ 4 (1, 25%)", option(1));
        assertEquals("3 (3, 75%)", option(0));
        // 2 s after the vote the landscape option list folds away (TaskRunnable kind 5).
        assertEquals(View.GONE, landscape.optionsRecycler.getVisibility());
        assertEquals(360f, landscape.arrowIcon.getRotation(), 0f);
    }

    @Test
    public void endedPollHidesThePanel() {
        startPoll("poll-b");
        FirebaseDatabase.getInstance().getReference("live_polls/poll-b/active_poll_data").setValue(null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, main.pollContainer.getVisibility());
    }
}
