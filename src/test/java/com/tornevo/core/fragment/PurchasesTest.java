package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openTab;
import static testing.AppScreens.rows;
import static testing.AppScreens.signIn;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The MY_PURCHASES tab lists only the courses the signed-in user bought.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    @Test
    public void theTabListsTheUsersPurchasesByCourse() throws Exception {
        // User 7 bought only course 2, so Geometry is the sole row. User 8's purchase of Algebra
        // must not show.
        backend("bottom_navigation {\"type\":\"MY_PURCHASES\",\"title\":\"Purchases\",\"position\":1}",
                "courses {\"id\":\"1\",\"courseName\":\"Algebra\"}",
                "courses {\"id\":\"2\",\"courseName\":\"Geometry\"}",
                "purchases {\"userid\":\"7\",\"itemid\":\"2\",\"itemtypeid\":\"1\"}",
                "purchases {\"userid\":\"8\",\"itemid\":\"1\",\"itemtypeid\":\"1\"}");
        signIn("7");
        MainActivity activity = main();
        openTab(activity, R.id.bottom_nav_my_purchases);
        assertEquals(Arrays.asList("Geometry"), rows(list(activity)));
    }
}
