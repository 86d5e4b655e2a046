package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.Menu;

import backend.LocalBackend;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {
    @Test
    public void theServersTabsFollowHomeInTheirOrderAndAtMostFiveShow() throws Exception {
        LocalBackend backend = LocalBackend.start();
        backend.clear();
        // Added out of order: positions, not insertion, decide the tabs' order.
        backend.add("bottom_navigation", "{\"type\":\"PROFILE\",\"title\":\"Me\",\"position\":4}");
        backend.add("bottom_navigation", "{\"type\":\"FEED\",\"title\":\"Feed\",\"position\":2}");
        backend.add("bottom_navigation", "{\"type\":\"WHATSAPP_HELP\",\"title\":\"Help\",\"position\":3}");
        backend.add("bottom_navigation", "{\"type\":\"SHORTS\",\"title\":\"Shorts\",\"position\":1}");
        // A fifth server tab, which cannot fit in five once Home comes first.
        backend.add("bottom_navigation", "{\"type\":\"MARKET\",\"title\":\"Market\",\"position\":5}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();
        // Polls up to 100 times, 20 ms apart, because the tabs arrive asynchronously.
        for (int i = 0; i < 100 && menu.size() < 5; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(5, menu.size());
        // Titles come from the app, not the server, so "Help" shows as "Whatsapp".
        String[] titles = {"Home", "Shorts", "Feed", "Whatsapp", "Me"};
        int[] ids = {R.id.nav_home, R.id.bottom_nav_shorts, R.id.bottom_nav_feed, R.id.bottom_nav_whatsapp_help,
                R.id.bottom_nav_profile};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            assertEquals(ids[i], menu.getItem(i).getItemId());
            assertNotNull(menu.getItem(i).getIcon());
        }
    }
}
