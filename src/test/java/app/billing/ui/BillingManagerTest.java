package app.billing.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    @Test
    public void playPurchaseWithoutAStoreStaysUnpaid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuItem item = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_play_purchase);
        activity.onNavigationItemSelected(item);
        ShadowLooper.idleMainLooper();
        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue(shown, shown.startsWith("Billing unavailable"));
        assertFalse(shown.contains("verified"));
    }
}
