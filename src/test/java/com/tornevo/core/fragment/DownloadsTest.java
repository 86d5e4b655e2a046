/*
 * Exercises the Downloads tab against a local backend with two classes: one whose pack the server
 * has and one whose pack it lacks. A first tap downloads a pack and unpacks it into the app's
 * external "offline" folder under the class id; a later tap on that downloaded row starts
 * OfflinePlayerActivity with the playlist path. That player is then built and its VideoView URL
 * fetched over real HTTP to check content types, a missing file and a file outside the offline
 * folder. The last check calls ActionHandler's unzip directly with a target on no disk to reach
 * the retry dialog for lack of space.
 */
package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openTab;
import static testing.AppScreens.rows;
import static testing.AppScreens.settle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ActionHandler;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflinePlayerActivity;

import download.DownloadRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import support.net.CompletionCallback;

/** The DOWNLOADS tab: a class's pack downloads and unpacks, and plays offline through the local HLS file server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Class 22 names a pack file the server does not have, so tapping it must fail.
        backend("bottom_navigation {\"type\":\"DOWNLOADS\",\"title\":\"Downloads\",\"position\":1}",
                "folder_contents {\"id\":\"21\",\"title\":\"Algebra revision\",\"downloadLink\":\"files/algebra-revision.zip\"}",
                "folder_contents {\"id\":\"22\",\"title\":\"Lost class\",\"downloadLink\":\"files/no-such-pack.zip\"}");
        activity = main();
        openTab(activity, R.id.bottom_nav_downloads);
    }

    /** Taps a row of the list and waits for the toast that tells how its download went. */
    private static String tap(RecyclerView classes, int row) {
        classes.getChildAt(row).performClick();
        // ShadowToast text stays null until a toast is shown, so this waits for the first toast of
        // the download.
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Returns the status code as text for any answer other than 200, leaving type untouched;
     * otherwise it stores the Content-Type in type[0], which serves as an out value, and returns
     * the body read as UTF-8.
     */
    private static String fetch(String url, String[] type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() != 200) {
            return String.valueOf(connection.getResponseCode());
        }
        type[0] = connection.getContentType();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aClassDownloadsUnpacksAndPlaysOfflineFromTheLocalServer() throws Exception {
        RecyclerView classes = list(activity);
        assertEquals(Arrays.asList("Algebra revision", "Lost class"), rows(classes));
        assertEquals("Downloaded: ready to play offline", tap(classes, 0));
        File playlist = new File(activity.getExternalFilesDir("offline"), "21/index.m3u8");
        // The pack unpacks into a folder named by the class id, 21, holding the playlist and its
        // first segment.
        assertTrue(new File(playlist.getParentFile(), "segment0.ts").isFile());
        assertEquals("Algebra revision (downloaded)", rows(list(activity)).get(0));

        // The same row, now downloaded, starts the player instead of downloading again.
        classes.getChildAt(0).performClick();
        Intent play = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(playlist.getAbsolutePath(), play.getStringExtra(OfflinePlayerActivity.PLAYLIST));
        ActivityController<OfflinePlayerActivity> player = Robolectric.buildActivity(OfflinePlayerActivity.class, play).setup();
        // The player's VideoView holds the loopback address, the server's port and the playlist's
        // absolute path as the URL path.
        String url = Shadows.shadowOf(player.get().videoView).getVideoURIString();
        String[] type = new String[1];
        assertTrue(fetch(url, type).startsWith("#EXTM3U\n"));
        assertEquals("application/vnd.apple.mpegurl", type[0]);
        // The segment is fetched only for its content type; its body is not checked.
        fetch(url.replace("index.m3u8", "segment0.ts"), type);
        assertEquals("video/MP2T", type[0]);
        assertEquals("404", fetch(url.replace("index.m3u8", "missing.ts"), type));
        // A file of the app's outside the folder of offline classes is not served
        File own = new File(activity.getFilesDir(), "own.txt");
        Files.writeString(own.toPath(), "private");
        assertEquals("404", fetch(url.substring(0, url.indexOf('/', "http://".length())) + own.getAbsolutePath(), type));
        // destroy() runs onDestroy, which stops the server and frees its port.
        player.destroy();
    }

    @Test
    public void aPackTheServerLacksIsReportedAndNothingIsUnpacked() {
        assertEquals("The class could not be downloaded", tap(list(activity), 1));
        // A failed download leaves no folder for class 22 behind.
        assertFalse(new File(activity.getExternalFilesDir("offline"), "22").exists());
    }

    @Test
    public void withoutRoomTheUnzipOffersARetryThatChecksAgain() throws Exception {
        // A plain activity hosts the retry dialog, and the handler is built on a bare view of it.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ActionHandler unzipper = new ActionHandler(new View(screen));
        unzipper.second = new ConcurrentHashMap<String, DownloadRequest>();
        List<Boolean> results = new ArrayList<>();
        // The callback records every result, so an empty list shows it was never called.
        CompletionCallback callback = (result, request) -> results.add(result);
        File zip = File.createTempFile("pack", ".zip");
        // A folder on no disk at all has no room
        unzipper.downloadAndUnzip(zip, new File("no-such-disk/21"), callback, new DownloadRequest(), screen);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(retry.isShowing());
        // The positive button checks the room again; the folder is still on no disk, so a toast is
        // shown and the callback stays uncalled.
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Still not enough space. Please free up more space.", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
    }
}
