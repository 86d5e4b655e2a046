package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.main;

import android.app.Dialog;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.billing.ui.ApiVersionStore;

import backend.LocalBackend;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What MainActivity does with the app settings' answer at the start: the version check and the drawer's tiles. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private static final String TAB = "bottom_navigation {\"type\":\"MY_COURSES\",\"title\":\"My courses\",\"position\":1}";

    /**
     * ShadowDialog keeps every dialog shown since the test began, so this count of bottom sheets
     * only grows.
     */
    private static int sheets() {
        int sheets = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            sheets += dialog instanceof BottomSheetDialog ? 1 : 0;
        }
        return sheets;
    }

    @Test
    public void aNewApiVersionShowsTheSheetOnce() throws Exception {
        // The backend announces a new NORMAL_COURSE_LIST_API_VERSION of 3. The first start shows
        // the sheet for it.
        LocalBackend backend = backend(TAB, "api_versions {\"name\":\"NORMAL_COURSE_LIST_API_VERSION\",\"newVersion\":\"3\"}");
        main();
        assertEquals(1, sheets());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btnDismiss).performClick();
        assertFalse(sheet.isShowing());
        ApiVersionStore versions = new ApiVersionStore(RuntimeEnvironment.getApplication());
        // Dismissing the sheet records the version, so it no longer counts as changed.
        assertFalse(versions.isVersionChanged("NORMAL_COURSE_LIST_API_VERSION"));

        // The same version on a second start shows no further sheet.
        main();
        assertEquals(1, sheets());

        // clear() empties every table, so the tab is added back. Version 4 is newer than the 3
        // already seen, which makes a second sheet.
        backend.clear();
        backend.add("bottom_navigation", TAB.substring(TAB.indexOf(' ') + 1));
        backend.add("api_versions", "{\"name\":\"NORMAL_COURSE_LIST_API_VERSION\",\"newVersion\":\"4\"}");
        main();
        assertEquals(2, sheets());
    }

    @Test
    public void theDrawerIsOfferedOnlyWhenTheTilesNameSeveralItems() throws Exception {
        // Two drawer tiles unlock the drawer; a single tile keeps it locked closed.
        backend(TAB, "nav_drawer {\"position\":1}", "nav_drawer {\"position\":2}");
        DrawerLayout drawer = main().findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));

        backend(TAB, "nav_drawer {\"position\":1}");
        drawer = main().findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
    }
}
