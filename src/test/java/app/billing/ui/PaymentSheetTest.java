package app.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.pickPlan;
import static testing.AppScreens.settle;
import static testing.AppScreens.signIn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.LocalBackend;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.activity.PaymentFormActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The payment sheet of a course picked on the course catalogue (All courses), its plan picked. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSheetTest {
    private LocalBackend backend;
    private Activity screen;
    private Dialog sheet;

    @Before
    public void setUp() throws Exception {
        // Course 42 at 500 with one plan, a featured 20% coupon for it, and a configuration that
        // shows the sheet with discount and the second option.
        backend = backend("courses {\"id\":\"42\",\"courseName\":\"Algebra\",\"price\":\"500\",\"subscriptionPlans\":[{\"rzp_plan_id\":\"plan_8\"}]}",
                "coupons {\"couponCode\":\"SAVE20\",\"item_type\":\"1\",\"item_id\":\"42\",\"percent_off\":20,\"featured\":true}",
                "configuration {\"basic\":{\"INTERESTED_PAYMENT_FLOW\":\"0\",\"DISCOUNT_ENABLED\":\"1\",\"SHOW_OPTION_TWO\":\"1\"}}");
        // Signed in as user 7, which the order's userid must carry.
        signIn("7");
        openSheet();
    }

    private void openSheet() {
        screen = openDrawerItem(main(), R.id.nav_all_courses);
        sheet = pickPlan(list(screen), 0, 0);
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private JsonObject order() {
        // Waits until the backend holds an order, since placing one is asynchronous.
        settle(() -> !backend.table("orders").isEmpty());
        return backend.table("orders").get(0).getAsJsonObject();
    }

    @Test
    public void aFeaturedCouponLowersThePriceOfTheOrderPaid() {
        assertEquals("Algebra", ((TextView) sheet.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.details_row).getVisibility());
        sheet.findViewById(R.id.details_row).performClick();
        ((EditText) sheet.findViewById(R.id.note_input)).setText("SAVE20");
        sheet.findViewById(R.id.subtitle_text).performClick();
        // 20% off 500 gives 400.0, and the toast shows the code with the new price.
        settle(() -> "SAVE20 400.0".equals(toast()));
        assertEquals("SAVE20 400.0", toast());
        sheet.findViewById(R.id.options_row_b).performClick();
        // The order carries the discounted amount, not the list price of 500.
        assertEquals("400.0", order().get("amount").getAsString());
        assertEquals("7", order().get("userid").getAsString());
        settle(() -> toast().startsWith("Order"));
        assertEquals("Order order_1 opened; complete the payment.", toast());
    }

    @Test
    public void aCouponForAnotherItemIsRejectedAndNotApplied() throws Exception {
        // Same item type but item 43, so the coupon does not apply to course 42.
        backend.add("coupons", "{\"couponCode\":\"OTHER\",\"item_type\":\"1\",\"item_id\":\"43\",\"percent_off\":50}");
        ((EditText) sheet.findViewById(R.id.note_input)).setText("OTHER");
        sheet.findViewById(R.id.subtitle_text).performClick();
        settle(() -> "Invalid coupon code".equals(toast()));
        assertEquals("Invalid coupon code", toast());
        // After a rejected coupon, the order keeps the full price and an empty coupon code.
        sheet.findViewById(R.id.options_row_a).performClick();
        assertEquals("", order().get("coupon_code").getAsString());
        assertEquals("500.0", order().get("amount").getAsString());
        // This option answers with a QR link instead of an order message.
        settle(() -> toast().contains("/qr/"));
        assertTrue(toast().endsWith("/qr/qr_1"));
    }

    @Test
    public void anEmptyCouponSendsNoRequest() {
        // With the coupon field empty, no discount request reaches the backend.
        sheet.findViewById(R.id.subtitle_text).performClick();
        assertEquals("Please enter a coupon code", toast());
        assertTrue(backend.records("get/discount_coupon").isEmpty());
    }

    @Test
    public void payingForAnItemNoLongerOnSaleFails() {
        // Clearing removes the course after the sheet opened, so the order is refused.
        backend.clear();
        sheet.findViewById(R.id.options_row_b).performClick();
        settle(() -> toast().startsWith("No such"));
        // 1/42 is the item type and item id.
        assertEquals("No such item on sale: 1/42", toast());
        assertTrue(backend.table("orders").isEmpty());
    }

    @Test
    public void theCardOptionBuysOnPlayWhichAnswersUnpaid() {
        sheet.findViewById(R.id.card_layout).performClick();
        // Waits on a condition that never holds, so nothing ends the wait early.
        settle(() -> false);
        assertTrue(backend.table("orders").isEmpty());
        assertTrue(backend.records("post/createorderv2").isEmpty());
    }

    @Test
    public void withTheTestPassOfferedTheSheetOffersIt() {
        // A later configuration entry enables the test pass, and the sheet is reopened to read it.
        backend.add("configuration", "{\"basic\":{\"INTERESTED_PAYMENT_FLOW\":\"0\"},\"testPass\":{\"TEST_PASS_ENABLED\":\"1\"}}");
        openSheet();
        assertEquals("Algebra", ((TextView) sheet.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.first_check_box).getVisibility());
    }

    @Test
    public void withThePaymentFormSetTheFormOpensInsteadAndPaysTheOrder() {
        backend.add("configuration", "{\"basic\":{\"INTERESTED_PAYMENT_FLOW\":\"0\",\"SHOW_PAYMENT_FORM\":\"1\"}}");
        screen = openDrawerItem(main(), R.id.nav_all_courses);
        pickPlan(list(screen), 0, 0);
        // The form opens instead of the sheet, so the started activity is checked.
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentFormActivity.class.getName(), intent.getComponent().getClassName());
        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class, intent).setup().get();
        ViewGroup column = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Algebra", ((TextView) column.getChildAt(0)).getText().toString());
        // Clicking the column's third child places the order for item 42.
        column.getChildAt(2).performClick();
        assertEquals("42", order().get("item_id").getAsString());
    }
}
