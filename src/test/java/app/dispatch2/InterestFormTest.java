package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import app.billing.ui.BillingManager;
import app.billing.ui.PaymentDialogHelper;
import app.ui.binding.PaymentsLayoutBinding;

import backend.LocalBackend;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.utils.UserPrefs;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Before the configuration says otherwise, a purchase goes through the interest form (PaymentDialogHelper). */
@RunWith(RobolectricTestRunner.class)
public class InterestFormTest {
    private MainActivity activity;
    private LocalBackend backend;
    private Dialog form;

    private void openForm(String phone) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend = LocalBackend.start();
        backend.clear();
        activity.getSharedPreferences(UserPrefs.PREFS, Context.MODE_PRIVATE).edit()
                .putString(UserPrefs.USER_ID, "7").putString(UserPrefs.PHONE, phone).commit();
        DialogPaymentModel course = new DialogPaymentModel();
        course.itemId = "42";
        course.itemType = new DialogPaymentModel.ItemType(1);
        course.title = "Algebra";
        course.price = "500";
        new PaymentDialogHelper(activity, new BillingManager(activity, activity)).showPaymentSheet(
                PaymentsLayoutBinding.inflate(activity.getLayoutInflater()), course, new CustomPaymentViewModel(),
                activity, activity, null);
        form = ShadowDialog.getLatestDialog();
    }

    private void settle(Dialog before) throws InterruptedException {
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == before; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theStoredPhoneIsSentAndTheSentSheetShows() throws Exception {
        openForm("9876543210");
        EditText phone = form.findViewById(R.id.interest_phone);
        assertEquals("9876543210", phone.getText().toString());
        assertFalse(phone.isEnabled());
        form.findViewById(R.id.submit_button).performClick();
        assertFalse(form.isShowing());
        settle(form);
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
    public void aWrongPhoneIsRefusedAndCancelOpensTheSettings() throws Exception {
        openForm("12345");
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("post/generatePaymentLink").isEmpty());
        form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.interest_cancel).performClick();
        assertEquals(SettingActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
