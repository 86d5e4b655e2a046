package app.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import backend.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class TelegramJoinDialogTest {
    @Test
    public void retryAfterNoLinkFetchesAndShowsTheLink() throws Exception {
        LocalBackend backend = LocalBackend.start();
        backend.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseModel course = new CourseModel();
        course.setId("42");
        TelegramJoinDialog dialog = new TelegramJoinDialog(activity, course, new FolderCourseViewModel(), null, 404);
        dialog.show();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.retry_layout).getVisibility());

        backend.add("telegram_links", "{\"item_type\":\"10\",\"item_id\":\"42\",\"invite_link\":\"https://t.me/+course42\"}");
        dialog.findViewById(R.id.retry_button).performClick();
        for (int i = 0; i < 100 && backend.records("telegram/fetchTelegramLink").isEmpty(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progress_layout).getVisibility());
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("https://t.me/+course42", ((TextView) dialog.findViewById(R.id.link_text)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.content_layout).getVisibility());

        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
    }
}
