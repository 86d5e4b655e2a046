package app.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import com.android.billingclient.api.BillingResult;
import com.google.android.material.navigation.NavigationView;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    @Test
    public void playPurchaseWithoutAStoreStaysUnpaid() {
        // setup() runs create through resume, so the drawer menu exists.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuItem item = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_play_purchase);
        activity.onNavigationItemSelected(item);
        // The billing answer comes through the main looper, so the toast exists only after idling.
        ShadowLooper.idleMainLooper();
        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue(shown, shown.startsWith("Billing unavailable"));
        // An unavailable store must never read as a verified payment.
        assertFalse(shown.contains("verified"));
    }

    @Test
    public void failedPurchasesAreReportedUnpaidWithTheirReason() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> reported = new ArrayList<>();
        BillingManager billing = new BillingManager(activity, new app.view.contract.BillingView() {
            @Override
            public void playBillingMessage(String message) {
            }

            @Override
            public void playBillingPaymentStatus(boolean paid, String message) {
                reported.add(paid + ": " + message);
            }
        });
        // Code 7 is reported as already owned, without the generic error text.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(7).build(), null);
        // Other codes report their number and the debug message.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).setDebugMessage("cancelled").build(), null);
        // Even code 0 with a null purchase list is reported unpaid, with an empty message.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), null);
        assertEquals("false: Item already owned", reported.get(0));
        assertEquals("false: Error Code - 1 | Message - cancelled", reported.get(1));
        assertEquals("false: Error Code - 0 | Message - ", reported.get(2));
    }
}
