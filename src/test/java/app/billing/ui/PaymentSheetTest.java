package app.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding.PaymentsLayoutBinding;
import app.view.contract.BillingView;
import app.view.contract.CouponView;
import app.view.contract.CustomPaymentListener;

import backend.LocalBackend;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.utils.UserPrefs;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentSheetTest {
    private final List<String> shown = new ArrayList<>();
    private MainActivity activity;
    private LocalBackend backend;
    private PaymentsLayoutBinding binding;
    private DialogPaymentModel course;

    private final CouponView couponView = new CouponView() {
        @Override
        public void showCouponMessage(DiscountModel discount, DiscountRequestModel request) {
            shown.add("coupon " + discount.couponCode + " " + discount.discountedPrice);
        }

        @Override
        public void showToast(String message) {
            shown.add("toast " + message);
        }

        @Override
        public void showDialog() {
        }

        @Override
        public void dismissDialog() {
        }
    };

    private final CustomPaymentListener paymentListener = new CustomPaymentListener() {
        @Override
        public void startPayment(RazorPayOrderModel order) {
            shown.add("pay " + order.orderId + " " + order.amount);
        }

        @Override
        public void showQRCode(CreateQRCodeResponseModel qrCode) {
            shown.add("qr " + qrCode.qrCodeUrl);
        }

        @Override
        public void paymentFailed(String message) {
            shown.add("failed " + message);
        }
    };

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend = LocalBackend.start();
        backend.clear();
        backend.add("courses", "{\"id\":\"42\",\"courseName\":\"Algebra\",\"price\":\"500\"}");
        backend.add("coupons", "{\"couponCode\":\"SAVE20\",\"item_type\":\"1\",\"item_id\":\"42\",\"percent_off\":20,\"featured\":true}");
        activity.getSharedPreferences(UserPrefs.PREFS, Context.MODE_PRIVATE).edit().putString(UserPrefs.USER_ID, "7").commit();
        activity.getSharedPreferences(AppConfig.PREFS, Context.MODE_PRIVATE).edit().putString(AppConfig.CONFIGURATION,
                "{\"basic\":{\"INTERESTED_PAYMENT_FLOW\":\"0\",\"DISCOUNT_ENABLED\":\"1\",\"SHOW_OPTION_TWO\":\"1\"}}").commit();
        course = new DialogPaymentModel();
        course.itemId = "42";
        course.itemType = new DialogPaymentModel.ItemType(1);
        course.title = "Algebra";
        course.price = "500";
        binding = PaymentsLayoutBinding.inflate(activity.getLayoutInflater());
        BillingManager billing = new BillingManager(activity, new BillingView() {
            @Override
            public void playBillingMessage(String message) {
            }

            @Override
            public void playBillingPaymentStatus(boolean paid, String message) {
                shown.add("play " + paid);
            }
        });
        new PaymentDialogHelper(activity, billing).showPaymentSheet(binding, course, new CustomPaymentViewModel(),
                paymentListener, couponView, null);
        settle();
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 50 && shownCount() == shown.size(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private int last = -1;

    private int shownCount() {
        int count = last;
        last = shown.size();
        return count;
    }

    @Test
    public void aFeaturedCouponLowersThePriceOfTheOrderPaid() throws Exception {
        assertEquals("Algebra", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.applyDiscountLayout.getVisibility());
        binding.applyDiscountLayout.performClick();
        binding.couponInput.setText("SAVE20");
        binding.btnApplyCoupon.performClick();
        settle();
        assertEquals("coupon SAVE20 400.0", shown.get(shown.size() - 1));
        binding.razorpayBtnLayout.performClick();
        settle();
        assertEquals("pay order_1 400.0", shown.get(shown.size() - 1));
    }

    @Test
    public void aCouponForAnotherItemIsRejectedAndNotApplied() throws Exception {
        backend.add("coupons", "{\"couponCode\":\"OTHER\",\"item_type\":\"1\",\"item_id\":\"43\",\"percent_off\":50}");
        binding.couponInput.setText("OTHER");
        binding.btnApplyCoupon.performClick();
        settle();
        assertEquals("toast Invalid coupon code", shown.get(shown.size() - 1));
        binding.qrBtnLayout.performClick();
        settle();
        assertTrue(shown.get(shown.size() - 1), shown.get(shown.size() - 1).startsWith("qr "));
        assertEquals("", backend.table("orders").get(0).getAsJsonObject().get("coupon_code").getAsString());
        assertEquals("500.0", backend.table("orders").get(0).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void anEmptyCouponSendsNoRequest() {
        binding.btnApplyCoupon.performClick();
        assertEquals("Please enter a coupon code", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("get/discount_coupon").isEmpty());
    }

    @Test
    public void payingForAnItemNoLongerOnSaleFails() throws Exception {
        backend.clear();
        binding.razorpayBtnLayout.performClick();
        settle();
        assertEquals("failed No such item on sale: 1/42", shown.get(shown.size() - 1));
        assertTrue(backend.table("orders").isEmpty());
    }

    @Test
    public void theCardOptionBuysOnPlayWhichAnswersUnpaid() throws Exception {
        binding.cardLayout.performClick();
        settle();
        assertFalse(shown.contains("play true"));
    }

    @Test
    public void withThePaymentFormSetTheFormOpensInsteadAndPaysTheOrder() throws Exception {
        activity.getSharedPreferences(AppConfig.PREFS, Context.MODE_PRIVATE).edit().putString(AppConfig.CONFIGURATION,
                "{\"basic\":{\"INTERESTED_PAYMENT_FLOW\":\"0\",\"SHOW_PAYMENT_FORM\":\"1\"}}").commit();
        new PaymentDialogHelper(activity, new BillingManager(activity, activity)).showPaymentSheet(binding, course,
                new CustomPaymentViewModel(), paymentListener, couponView, null);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentFormActivity.class.getName(), intent.getComponent().getClassName());
        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class, intent).setup().get();
        ViewGroup layout = (ViewGroup) form.findViewById(android.R.id.content);
        ViewGroup column = (ViewGroup) layout.getChildAt(0);
        assertEquals("Algebra", ((TextView) column.getChildAt(0)).getText().toString());
        column.getChildAt(2).performClick();
        for (int i = 0; i < 100 && backend.table("orders").isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("42", backend.table("orders").get(0).getAsJsonObject().get("item_id").getAsString());
    }
}
