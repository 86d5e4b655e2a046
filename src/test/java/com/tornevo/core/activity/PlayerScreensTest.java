package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.next;
import static testing.AppScreens.openTab;
import static testing.AppScreens.settle;
import static testing.AppScreens.signIn;
import static testing.AppScreens.tapRow;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.LocalBackend;

import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The players' watermark overlay and the live player's network dialog, from the TIMETABLE tab. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {
    /**
     * The class has no liveStreamLinks, so tapping it opens ExoLiveActivity at once, with no
     * stream dialog. User 7 is signed in and owns course 1.
     */
    private ExoLiveActivity liveClass(String link) throws Exception {
        backend("bottom_navigation {\"type\":\"TIMETABLE\",\"title\":\"Live classes\",\"position\":1}",
                "courses {\"id\":\"1\",\"courseName\":\"Algebra\"}",
                "purchases {\"userid\":\"7\",\"itemid\":\"1\",\"itemtypeid\":\"1\"}",
                "classes {\"id\":\"11\",\"courseId\":\"1\",\"title\":\"Quadratics\",\"ytFlag\":0,\"fileLink\":\"" + link + "\"}");
        signIn("7");
        MainActivity main = main();
        openTab(main, R.id.bottom_nav_timetable);
        RecyclerView classes = list(next(main));
        tapRow(classes, "Quadratics");
        return (ExoLiveActivity) next((Activity) classes.getContext());
    }

    @Test
    public void theLivePlayersWatermarkFadesInAndOutOverTheVideo() throws Exception {
        ExoLiveActivity live = liveClass("https://stream.example/11.m3u8");
        // The watermark shows the signed-in user's id.
        assertEquals("7", live.classPlayer.watermark.getText().toString());
        // The fade is set some time after the screen opens, so the test waits for it.
        settle(() -> live.classPlayer.watermark.getAnimation() != null);
        Animation fade = live.classPlayer.watermark.getAnimation();
        assertTrue(fade instanceof AlphaAnimation);
        // A 5 s alpha fade that repeats forever and reverses each time, so the mark fades in, then
        // out.
        assertEquals(5000, fade.getDuration());
        assertEquals(Animation.INFINITE, fade.getRepeatCount());
        assertEquals(Animation.REVERSE, fade.getRepeatMode());
    }

    @Test
    public void aStreamThatCannotBePlayedSaysSoAndItsButtonClosesTheDialog() throws Exception {
        // a link to a file that is no video (the local server's app package)
        ExoLiveActivity live = liveClass(LocalBackend.start().url() + "files/tornevo-1.1.apk");
        // the player's own threads read it; its playback loop runs on the clock, which the main looper moves on
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // If no AlertDialog appeared within those rounds, this cast or the check after it fails.
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(live.getString(R.string.stream_failed), ((TextView) failed.findViewById(android.R.id.message)).getText().toString());
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(failed.isShowing());
    }
}
