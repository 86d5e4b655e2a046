package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.rows;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Both screens draw on the same items. The daily screen keeps only the items of type "1".
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsTest {
    private MainActivity activity;

    /**
     * Every test starts from one item of type 1 and one of type 2.
     */
    @Before
    public void setUp() throws Exception {
        backend("current_affairs {\"type\":\"1\",\"title\":\"Budget session opens\"}",
                "current_affairs {\"type\":\"2\",\"title\":\"March digest\"}");
        activity = main();
    }

    @Test
    public void currentAffairsListsEveryItem() {
        openDrawerItem(activity, R.id.nav_current_affairs);
        assertEquals(Arrays.asList("Budget session opens", "March digest"), rows(list(activity)));
    }

    @Test
    public void dailyCurrentAffairsListsOnlyTheDailyItems() {
        openDrawerItem(activity, R.id.nav_daily_current_affairs);
        assertEquals(Arrays.asList("Budget session opens"), rows(list(activity)));
    }
}
