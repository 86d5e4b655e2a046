package app.billing.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.RecyclerFrameBinding;
import app.ui.layout.FeaturedDiscountListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.utils.UserPrefs;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PollControllerTest {
    private final FolderCourseChatActivity activity = Robolectric.buildActivity(FolderCourseChatActivity.class).setup().get();
    private final FeaturedDiscountListener panel = FeaturedDiscountListener.inflate(LayoutInflater.from(activity), null);
    private final PollController controller = new PollController(activity, panel,
            RecyclerFrameBinding.inflate(LayoutInflater.from(activity)), new FolderCourseChatRoomViewModel(), "poll-9");

    private HashMap<String, Object> poll(boolean active) {
        HashMap<String, Object> data = new HashMap<>();
        Map<String, Object> config = new HashMap<>();
        config.put("enablePrivatePoll", false);
        data.put("pollConfig", config);
        if (active) {
            Map<String, Object> question = new HashMap<>();
            question.put("createdAt", 1L);
            question.put("type", "single_correct");
            question.put("question", "Capital of France?");
            question.put("options", Arrays.asList("Lyon", "Paris"));
            data.put("activePollData", question);
        }
        return data;
    }

    @Test
    public void voteIsSavedUnderThePollAndCounted() {
        Appx.getContext().getSharedPreferences(UserPrefs.PREFS, Context.MODE_PRIVATE).edit().putString(UserPrefs.USER_ID, "17").commit();
        Map<String, Object> votes = new HashMap<>();
        votes.put("totalOptions", 2);
        votes.put("option0", 1);
        votes.put("option1", 0);
        FirebaseDatabase.getInstance().getReference("chat_poll_votes/poll-9").setValue(votes);
        controller.setPollStatus("1");
        controller.setMapWithFlag(poll(true), true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, panel.pollContainer.getVisibility());
        assertEquals("Capital of France?", panel.questionText.getText().toString());

        panel.optionsRecycler.measure(0, 0);
        panel.optionsRecycler.layout(0, 0, 1000, 1000);
        panel.optionsRecycler.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        Object[] saved = new Object[1];
        FirebaseDatabase.getInstance().getReference("chat_poll_answers/poll-9/17").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                saved[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(1L), saved[0]);
        panel.optionsRecycler.measure(0, 0);
        panel.optionsRecycler.layout(0, 0, 1000, 1000);
        assertEquals("✓ Paris (1, 50%)", ((TextView) panel.optionsRecycler.getChildAt(1)).getText().toString());
    }

    @Test
    public void pollWithoutActiveQuestionStaysHidden() {
        controller.setMapWithFlag(poll(false), true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, panel.pollContainer.getVisibility());
    }
}
