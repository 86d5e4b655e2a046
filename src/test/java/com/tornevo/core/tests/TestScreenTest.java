package com.tornevo.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.next;
import static testing.AppScreens.rows;
import static testing.AppScreens.settle;
import static testing.AppScreens.signIn;
import static testing.AppScreens.tapRow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestOmrSolutionActivity;

import backend.LocalBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Job 2: the test screen and the OMR screens, from a paper opened on the TEST_SERIES tab. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {
    private static final String[] OMR_ROWS = {
            "test_titles {\"id\":\"5\",\"testseriesid\":\"1\",\"title\":\"OMR paper\",\"freeFlag\":\"1\",\"password\":\"\",\"time\":\"30\",\"testType\":\"omr\",\"omrUrl\":\"files/omr_test?id=5\"}",
            "omr_tests {\"id\":\"5\",\"title\":\"OMR paper\",\"questions\":3,\"pdfs\":[{\"title\":\"Question paper\",\"url\":\"https://files.example/p.pdf\"}],"
                    + "\"answerKey\":[\"B\",\"A\",\"D\"],\"solutionPdf\":\"https://files.example/s.pdf\"}"};
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = backend(TestSeriesTest.ROWS);
        for (String row : OMR_ROWS) {
            // Each row is "table json", split at the first space, so a table name can't hold a
            // space.
            backend.add(row.substring(0, row.indexOf(' ')), row.substring(row.indexOf(' ') + 1));
        }
        signIn("7");
    }

    /** The test the paper's start button starts, as the host opens it. */
    private static ActivityController<TestActivity> testScreen(String paper) {
        Activity papers = TestSeriesTest.papers();
        TestSeriesTest.openPaper(papers, paper);
        papers.findViewById(R.id.test_title_start).performClick();
        // The start button only asks for TestActivity; it is built from that intent as the host
        // would.
        Intent started = Shadows.shadowOf(papers).getNextStartedActivity();
        ActivityController<TestActivity> test = Robolectric.buildActivity(TestActivity.class, started).setup();
        // Options appear only after the questions load.
        settle(() -> ((RadioGroup) test.get().findViewById(R.id.test_options)).getChildCount() > 0);
        return test;
    }

    /**
     * option is the child index within the radio group.
     */
    private static void choose(Activity test, int option) {
        ((RadioButton) ((RadioGroup) test.findViewById(R.id.test_options)).getChildAt(option)).setChecked(true);
    }

    private static void endTheTest(Activity test) {
        test.findViewById(R.id.test_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting asks first; only the confirm button ends the attempt.
        dialog.findViewById(R.id.test_message_confirm).performClick();
        assertFalse(dialog.isShowing());
        settle(() -> test.findViewById(R.id.test_result).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theStopwatchPausesWhileTheScreenIsAwayAndTheEndedAttemptIsScored() throws Exception {
        ActivityController<TestActivity> screen = testScreen("Paper 1");
        TestActivity test = screen.get();
        // Only the first question is answered, so the score is 1 of 2.
        choose(test, 1);
        // Time spent counts only while resumed: the 400 ms paused are excluded, so time_spent
        // lands in [100, 400).
        screen.pause();
        Thread.sleep(400);
        screen.resume();
        Thread.sleep(100);
        endTheTest(test);
        assertEquals("You scored 1 of 2.", ((TextView) test.findViewById(R.id.test_result)).getText().toString());
        JsonObject attempt = backend.table("test_attempts").get(0).getAsJsonObject();
        assertEquals("7", attempt.get("userid").getAsString());
        JsonArray answers = new Gson().fromJson(attempt.get("answers").getAsString(), JsonArray.class);
        long onFirst = answers.get(0).getAsJsonObject().get("time_spent").getAsLong();
        assertTrue("time on the first question: " + onFirst, onFirst >= 100 && onFirst < 400);
        // An unanswered question is stored with an empty answer.
        assertEquals("", answers.get(1).getAsJsonObject().get("answer").getAsString());
    }

    @Test
    public void theTabsListAllOrTheAnsweredQuestionsInTheExamsLook() {
        TestActivity test = testScreen("Paper 1").get();
        // The exam look is checked by the header's fill colour.
        assertEquals(0xFF1B5E20, ((GradientDrawable) test.findViewById(R.id.test_header).getBackground()).getColor().getDefaultColor());
        RecyclerView questions = test.findViewById(R.id.test_question_list);
        // RecyclerView has no child views until measured and laid out.
        assertEquals(Arrays.asList("1", "2"), rows(laidOut(questions)));
        test.findViewById(R.id.test_next).performClick();
        choose(test, 0);
        // Only question 2 was answered, after Next, so the answered tab lists just it.
        test.findViewById(R.id.test_tab_answered).performClick();
        assertEquals(Collections.singletonList("2"), rows(laidOut(questions)));
        // Pixels divided by scaledDensity give the size in sp: 16.
        assertEquals(16.0f, ((TextView) test.findViewById(R.id.test_tab_answered)).getTextSize() / test.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        test.findViewById(R.id.test_tab_all).performClick();
        assertEquals(Arrays.asList("1", "2"), rows(laidOut(questions)));
    }

    @Test
    public void aCompletedTestIsReviewedWithItsRightAnswersAndCannotBeSubmittedAgain() throws Exception {
        // A completed attempt by user 7 on paper 1 opens the screen in review mode.
        backend.add("test_attempts", "{\"userid\":\"7\",\"test_title_id\":\"1\",\"completed\":true}");
        TestActivity test = testScreen("Paper 1").get();
        assertEquals("Paper 1 (review)", ((TextView) test.findViewById(R.id.test_header)).getText().toString());
        assertEquals(View.GONE, test.findViewById(R.id.test_submit).getVisibility());
        RadioGroup options = test.findViewById(R.id.test_options);
        // The right answer shows checked and the options are disabled, so nothing can be changed.
        assertEquals(2, options.getCheckedRadioButtonId());
        assertFalse(options.getChildAt(0).isEnabled());
    }

    @Test
    public void anOmrSheetIsMarkedAgainstItsKeyAndItsPapersOpenInTheViewer() {
        Activity papers = TestSeriesTest.papers();
        TestSeriesTest.openPaper(papers, "OMR paper");
        papers.findViewById(R.id.test_title_start).performClick();
        Activity instructions = next(papers);
        assertEquals(TestOmrInstructionsActivity.class, instructions.getClass());
        instructions.findViewById(R.id.omr_instructions_start).performClick();
        // Start is refused until the instructions checkbox is ticked.
        assertEquals("Please accept the instructions first.", ShadowToast.getTextOfLatestToast());
        ((CheckBox) instructions.findViewById(R.id.omr_instructions_accept)).setChecked(true);
        instructions.findViewById(R.id.omr_instructions_start).performClick();
        Activity sheet = next(instructions);
        assertEquals(TestOmrMainActivity.class, sheet.getClass());

        tapRow(sheet.findViewById(R.id.omr_sheet_pdfs), "Question paper");
        Intent pdf = Shadows.shadowOf(sheet).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://files.example/p.pdf", pdf.getStringExtra("url"));
        LinearLayout bubbles = sheet.findViewById(R.id.omr_sheet_bubbles);
        ((RadioGroup) bubbles.getChildAt(0)).check(2);
        ((RadioGroup) bubbles.getChildAt(1)).check(3);
        sheet.findViewById(R.id.omr_sheet_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.test_message_confirm).performClick();
        Activity result = next(sheet);
        assertEquals(TestOmrSolutionActivity.class, result.getClass());
        assertEquals("You scored 1 of 3.", ((TextView) result.findViewById(R.id.omr_solution_marks)).getText().toString());
        List<String> lines = Arrays.asList(((TextView) result.findViewById(R.id.omr_solution_answers)).getText().toString().split("\n"));
        // A blank bubble row prints an empty answer.
        assertEquals(Arrays.asList("1. yours: B, key: B", "2. yours: C, key: A", "3. yours: , key: D"), lines);
        result.findViewById(R.id.omr_solution_open).performClick();
        assertEquals("https://files.example/s.pdf", Shadows.shadowOf(result).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Lays the list out at 1080×1920 so it creates and binds its visible rows.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
