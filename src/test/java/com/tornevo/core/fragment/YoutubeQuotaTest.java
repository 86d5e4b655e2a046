package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testing.AppScreens.backend;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.settle;

import backend.LocalBackend;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import quota.QuotaHolder;

/** The YouTube key's quota check (drawer item YouTube), against the local server's YouTube Data API. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeQuotaTest {
    @Before
    public void setUp() {
        // currentKey is static and outlives a test; clearing it keeps one test's key from
        // satisfying the next test's wait.
        QuotaHolder.currentKey = null;
    }

    @Test
    public void aKeyWithQuotaLeftBecomesTheKeyInUse() throws Exception {
        LocalBackend backend = backend("youtube_api_keys {\"api\":\"key-1\",\"quota\":500}");
        openDrawerItem(main(), R.id.nav_youtube);
        settle(() -> QuotaHolder.currentKey != null);
        assertEquals("key-1", QuotaHolder.currentKey);
        assertEquals("key-1", backend.records(LocalBackend.YOUTUBE_API + "search").get(0).get("key"));
        // The one search is charged 100 units against the key: 500 − 100 = 400 left.
        assertEquals(400, backend.table("youtube_api_keys").get(0).getAsJsonObject().get("quota").getAsInt());
    }

    @Test
    public void aKeyOutOfQuotaIsReportedSpentAndDropped() throws Exception {
        // 50 units is less than one search's 100, so the key ends up reported with quota 0 and
        // neither the holder nor the fragment keeps it.
        LocalBackend backend = backend("youtube_api_keys {\"api\":\"key-1\",\"quota\":50}");
        MainActivity activity = main();
        openDrawerItem(activity, R.id.nav_youtube);
        settle(() -> !backend.records("youtube/update_apiquota").isEmpty());
        Map<String, String> report = backend.records("youtube/update_apiquota").get(0);
        assertEquals("key-1", report.get("api"));
        assertEquals("0", report.get("quota"));
        assertNull(QuotaHolder.currentKey);
        assertNull(((YoutubeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content)).getYoutubeKey());
    }
}
