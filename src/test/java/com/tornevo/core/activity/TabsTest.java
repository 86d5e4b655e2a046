package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.main;
import static testing.AppScreens.openTab;

import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.R;
import com.tornevo.core.fragment.MyCoursesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    @Test
    public void homeShowsTheHomeContentAgainAndATabWithoutAScreenStaysUnselected() throws Exception {
        // Only two tabs are defined. Shorts has no screen behind it.
        backend("bottom_navigation {\"type\":\"MY_COURSES\",\"title\":\"My courses\",\"position\":1}",
                "bottom_navigation {\"type\":\"SHORTS\",\"title\":\"Shorts\",\"position\":2}");
        MainActivity activity = main();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        ViewGroup content = activity.findViewById(R.id.main_content);
        openTab(activity, R.id.bottom_nav_my_courses);
        // A tab with a screen puts its fragment into main_content.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MyCoursesFragment);
        // Home removes that fragment and leaves main_content empty.
        openTab(activity, R.id.nav_home);
        assertEquals(0, content.getChildCount());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.main_content));
        // A tab without a screen leaves Home selected and the content empty.
        openTab(activity, R.id.bottom_nav_shorts);
        assertEquals(R.id.nav_home, tabs.getSelectedItemId());
        assertEquals(0, content.getChildCount());
    }
}
