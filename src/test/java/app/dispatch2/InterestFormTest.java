/*
 * Drives the interest form that picking a plan on the all-courses screen opens, against a local
 * backend seeded by each test. openForm seeds one course at a chosen price, stores a user id and
 * phone, opens the drawer item and keeps the dialog that the plan pick returns. Each test then
 * submits that form and checks one outcome: a stored phone is sent and the sent sheet shows, the
 * server's refusal is toasted, or a bad phone is refused before anything is sent.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.pickPlan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import backend.LocalBackend;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.utils.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.AppScreens;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InterestFormTest {
    private Activity activity;
    private LocalBackend backend;
    private Dialog form;

    /** Without a configuration, the plan picked for a course on the catalogue opens the interest form. */
    private void openForm(String phone, String price) throws Exception {
        // The price is spliced into the course row, so a test can pass "0" to make the server
        // refuse the payment-link request with its own message.
        backend = backend("courses {\"id\":\"42\",\"courseName\":\"Algebra\",\"price\":\"" + price + "\",\"subscriptionPlans\":[{\"rzp_plan_id\":\"plan_8\"}]}");
        // commit() writes synchronously, so the stored id and phone are in place before the main
        // screen is built and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences(UserPrefs.PREFS, Context.MODE_PRIVATE).edit()
                .putString(UserPrefs.USER_ID, "7").putString(UserPrefs.PHONE, phone).commit();
        activity = openDrawerItem(main(), R.id.nav_all_courses);
        form = pickPlan(list(activity), 0, 0);
    }

    /**
     * Polls at most 100 times, 20 ms apart (about two seconds), idling the main looper each time,
     * until the latest dialog is no longer before. It returns quietly if none appears, so callers
     * assert afterwards.
     */
    private void settle(Dialog before) throws InterruptedException {
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == before; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theStoredPhoneIsSentAndTheSentSheetShows() throws Exception {
        openForm("9876543210", "500");
        EditText phone = form.findViewById(R.id.interest_phone);
        assertEquals("9876543210", phone.getText().toString());
        // The stored phone fills the field and the field is disabled, so the number sent is the
        // stored one.
        assertFalse(phone.isEnabled());
        form.findViewById(R.id.submit_button).performClick();
        // The form is dismissed at once on the click; settle(form) then waits for the sheet that
        // the answer brings.
        assertFalse(form.isShowing());
        settle(form);
        // The backend records each request's fields; the first post to this path must carry the
        // stored phone and the seeded course id 42.
        Map<String, String> sent = backend.records("post/generatePaymentLink").get(0);
        assertEquals("9876543210", sent.get("submitted_phoneno"));
        assertEquals("42", sent.get("item_id"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotSame(form, sheet);
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.btnDismiss).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aRequestTheServerRefusesShowsItsMessage() throws Exception {
        openForm("9876543210", "0");
        form.findViewById(R.id.submit_button).performClick();
        // The refusal comes back later, so the check waits for any toast instead of reading one
        // straight after the click.
        AppScreens.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("user_id, item_id and a positive amount are required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPhoneIsRefusedAndCancelOpensTheSettings() throws Exception {
        openForm("12345", "500");
        form.findViewById(R.id.submit_button).performClick();
        // A five-digit phone is refused on the click itself with a toast, and the empty record
        // list shows that no request reached the backend.
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("post/generatePaymentLink").isEmpty());
        // form is taken again as the latest dialog, the one showing after the refusal, whose
        // cancel button must start the settings screen.
        form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.interest_cancel).performClick();
        assertEquals(SettingActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
