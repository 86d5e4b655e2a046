package app.billing.ui;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.RecyclerFrameBinding;
import app.ui.layout.FeaturedDiscountListener;

import com.tornevo.core.activity.FolderCourseChatActivity;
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

    /**
     * Builds the poll map; active adds a single-correct question with two options.
     */
    private HashMap<String, Object> poll(boolean active) {
        HashMap<String, Object> data = new HashMap<>();
        Map<String, Object> config = new HashMap<>();
        // pollConfig is present in both cases, so only the missing activePollData decides.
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
    public void pollWithoutActiveQuestionStaysHidden() {
        controller.setMapWithFlag(poll(false), true);
        // The visibility change runs on the main looper, so idle before reading it.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, panel.pollContainer.getVisibility());
    }
}
