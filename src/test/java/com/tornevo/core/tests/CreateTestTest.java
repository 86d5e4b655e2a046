package com.tornevo.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.settle;
import static testing.AppScreens.signIn;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestTitleModel;

import java.util.Map;

import app.scroll.CreateTestWebBridge;
import backend.LocalBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Job 4: creating a test from the drawer; the check page's token comes back through the page's bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreateTestTest.CheckPage.class)
public class CreateTestTest {
    /** The host's web view, remembered once the page's bridge is added to it (the check page itself is the host's). */
    @Implements(WebView.class)
    public static class CheckPage extends ShadowWebView {
        /**
         * Static because each web view gets its own shadow; reset in setUp so a test that never
         * opens the check page sees null.
         */
        static WebView last;
        @RealObject
        private WebView real;

        @Implementation
        @Override
        protected void addJavascriptInterface(Object object, String name) {
            super.addJavascriptInterface(object, name);
            // Recorded only once the bridge is attached, so the interface can be looked up through
            // this view's shadow.
            last = real;
        }
    }

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        CheckPage.last = null;
        // One series with one section holding two questions; any rows beyond these two are
        // generated ones.
        backend = backend(
                "ct_series {\"id\":\"1\",\"title\":\"My practice tests\"}",
                "ct_sections {\"id\":\"1\",\"test_series_id\":\"1\",\"title\":\"English\"}",
                "test_questions {\"id\":\"101\",\"section_id\":\"1\",\"question\":\"The plural of child is:\",\"options\":[\"childs\",\"children\"],\"answer\":\"1\"}",
                "test_questions {\"id\":\"102\",\"section_id\":\"1\",\"question\":\"The noun in 'The river flows' is:\",\"options\":[\"The\",\"river\"],\"answer\":\"1\"}");
        signIn("7");
    }

    /** The create-test screen with the series' sections laid out, the first one asked for that many questions. */
    private static MainActivity createTest(String questions) {
        MainActivity main = main();
        openDrawerItem(main, R.id.nav_create_test);
        LinearLayout sections = main.findViewById(R.id.create_test_sections);
        // The sections only appear after the backend answers; child 1 is the count field of the
        // only section.
        settle(() -> sections.getChildCount() == 2);
        ((EditText) sections.getChildAt(1)).setText(questions);
        return main;
    }

    /** The time dialog, given the time typed, confirmed. */
    private static Dialog confirmTime(MainActivity main, String minutes) {
        main.findViewById(R.id.create_test_button).performClick();
        // The create button's dialog is the latest one when this runs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.create_test_time)).setText(minutes);
        dialog.findViewById(R.id.create_test_confirm).performClick();
        return dialog;
    }

    @Test
    public void aCreatedTestsMessageReachesTheBridgeAndTheTestOpens() {
        MainActivity main = createTest("2");
        confirmTime(main, "30");
        // The dialog with the check page stays open until the page hands over a token.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("https://check.service.example/", Shadows.shadowOf(CheckPage.last).getLastLoadedUrl());
        ((CreateTestWebBridge) Shadows.shadowOf(CheckPage.last).getJavascriptInterface("AndroidInterface")).receiveMessage("token-1");
        // A received token closes the check dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The request and the started test arrive in separate steps, so the wait covers both.
        settle(() -> !backend.records("Test_maker/generate_questions").isEmpty()
                && Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Map<String, String> request = backend.records("Test_maker/generate_questions").get(0);
        // The token travels as the x-recaptcha-token header, not in the form body.
        assertEquals("token-1", request.get("header:x-recaptcha-token"));
        assertEquals("30", request.get("time"));
        assertEquals("1", request.get("testSeriesId"));
        // Each chosen section is sent with its count as a string.
        assertEquals("[{\"section_id\":\"1\",\"questions\":\"2\"}]", request.get("selectedQuestions"));
        android.content.Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("My test 1", new Gson().fromJson(started.getStringExtra("test"), TestTitleModel.class).title);
        // Two rows beyond the seeded two, matching the two questions asked for.
        assertEquals(2, backend.table("test_questions").size() - 2);
    }

    @Test
    public void theTimeDialogRefusesMissingQuestionsAndTimesOutOfRange() {
        MainActivity main = createTest("");
        // Each time dialog is dismissed so the next confirmTime finds a fresh latest dialog.
        confirmTime(main, "30").dismiss();
        assertEquals("Enter number of questions !", ShadowToast.getTextOfLatestToast());
        ((EditText) ((LinearLayout) main.findViewById(R.id.create_test_sections)).getChildAt(1)).setText("1");
        confirmTime(main, "").dismiss();
        assertEquals("Enter time limit !", ShadowToast.getTextOfLatestToast());
        // 361 is over the 360-minute limit and 0 is under the minimum; both are refused.
        confirmTime(main, "361").dismiss();
        assertEquals("Time can not be greater than 360 min", ShadowToast.getTextOfLatestToast());
        confirmTime(main, "0").dismiss();
        assertEquals("Time should be greater than 0 min", ShadowToast.getTextOfLatestToast());
        // A refused form never loads the check page.
        assertNull(CheckPage.last);
    }

    @Test
    public void aPageWithoutATokenSendsNothing() {
        MainActivity main = createTest("1");
        confirmTime(main, "30");
        ((CreateTestWebBridge) Shadows.shadowOf(CheckPage.last).getJavascriptInterface("AndroidInterface")).receiveMessage(null);
        // A null token only shows a toast.
        assertEquals("Token is null", ShadowToast.getTextOfLatestToast());
        // Waits the whole settle period so a late request would have been recorded before
        // asserting there is none.
        settle(() -> false);
        assertTrue(backend.records("Test_maker/generate_questions").isEmpty());
    }
}
