package com.tornevo.core.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.settle;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import backend.LocalBackend;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The drawer's "Check for updates": newer versions are listed, and the one picked downloads from the server. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private static final String TAB = "bottom_navigation {\"type\":\"MY_COURSES\",\"title\":\"My courses\",\"position\":1}";

    /** Opens the check; returns the dialog it shows, if any. */
    private static Dialog check(MainActivity activity) {
        // The latest dialog is remembered so that a new one can be told apart. A toast with no new
        // dialog means none was shown.
        Dialog before = ShadowDialog.getLatestDialog();
        openDrawerItem(activity, R.id.nav_app_update);
        settle(() -> ShadowDialog.getLatestDialog() != before || ShadowToast.getTextOfLatestToast() != null);
        // Returns null when only a toast appeared.
        return ShadowDialog.getLatestDialog() == before ? null : ShadowDialog.getLatestDialog();
    }

    /** Picks the list's first version; runs the download (its task waits ten seconds before it starts) to the end. */
    private static int downloadFirst(AlertDialog picker) throws InterruptedException {
        ListView versions = picker.getListView();
        // A null view still picks position 0, the first listed version.
        versions.performItemClick(null, 0, 0);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        int shown = 0;
        // This allows up to 300 × 100 ms = 30 s of real time, enough for the ten-second wait plus
        // the download. The highest progress seen is kept, since the dialog may close once it
        // finishes.
        for (int i = 0; i < 300 && progress.isShowing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            shown = Math.max(shown, progress.getProgress());
        }
        return shown;
    }

    @Test
    public void aNewerVersionDownloadsFromTheServerIntoAFile() throws Exception {
        // Of the two versions, only versionCode 2 is listed as newer.
        backend(TAB, "app_versions {\"versionCode\":1,\"versionName\":\"1.0\",\"apk\":\"files/tornevo-1.1.apk\"}",
                "app_versions {\"versionCode\":2,\"versionName\":\"1.1\",\"apk\":\"files/tornevo-1.1.apk\"}");
        MainActivity activity = main();
        AlertDialog picker = (AlertDialog) check(activity);
        ListView versions = picker.getListView();
        assertEquals(1, versions.getAdapter().getCount());
        assertEquals("Version 1.1", ((TextView) versions.getAdapter().getView(0, null, versions)).getText().toString());

        assertTrue(downloadFirst(picker) > 0);
        // The file takes its name from the package link's last segment and lands in the app's
        // external files directory.
        File apk = new File(activity.getExternalFilesDir(null), "tornevo-1.1.apk");
        assertEquals("Update downloaded: " + apk.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // The saved file must match the server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(LocalBackend.FILES_DIR.resolve("tornevo-1.1.apk")), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void withNothingNewerTheAppIsUpToDate() throws Exception {
        // With only versionCode 1 there is nothing to pick, so no dialog appears, only a toast.
        backend(TAB, "app_versions {\"versionCode\":1,\"versionName\":\"1.0\",\"apk\":\"files/tornevo-1.1.apk\"}");
        assertEquals(null, check(main()));
        assertEquals("The app is up to date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPackageTheServerLacksIsReportedAsFailed() throws Exception {
        // The server has no tornevo-1.2.apk, so the download fails. The progress downloadFirst
        // returns is not checked here.
        backend(TAB, "app_versions {\"versionCode\":3,\"versionName\":\"1.2\",\"apk\":\"files/tornevo-1.2.apk\"}");
        downloadFirst((AlertDialog) check(main()));
        assertEquals("The update could not be downloaded", ShadowToast.getTextOfLatestToast());
    }
}
