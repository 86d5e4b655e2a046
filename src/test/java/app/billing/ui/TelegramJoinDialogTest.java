package app.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.settle;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.LocalBackend;

import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A course's group invite, asked for from its plan picker on the course catalogue. */
@RunWith(RobolectricTestRunner.class)
public class TelegramJoinDialogTest {
    @Test
    public void retryAfterNoLinkFetchesAndShowsTheLink() throws Exception {
        // No invite link is stored at first, so the dialog opens on its retry view.
        LocalBackend backend = backend("courses {\"id\":\"42\",\"courseName\":\"Algebra\",\"price\":\"500\"}");
        RecyclerView courses = list(openDrawerItem(main(), R.id.nav_all_courses));
        courses.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        settle(() -> ShadowDialog.getLatestDialog() instanceof TelegramJoinDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.retry_layout).getVisibility());

        // The link is stored for item type 10 and the course id, the pair the retry fetches.
        backend.add("telegram_links", "{\"item_type\":\"10\",\"item_id\":\"42\",\"invite_link\":\"https://t.me/+course42\"}");
        dialog.findViewById(R.id.retry_button).performClick();
        // Two fetches: the first found no link, and the second is the retry.
        settle(() -> backend.records("telegram/fetchTelegramLink").size() == 2);
        // The sleep lets the backend answer arrive before the looper runs, and progress shows
        // meanwhile.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progress_layout).getVisibility());
        // Advancing the main clock three seconds lets the delayed display of the link run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("https://t.me/+course42", ((TextView) dialog.findViewById(R.id.link_text)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.content_layout).getVisibility());

        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
    }
}
