package com.tornevo.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.settle;
import static testing.AppScreens.signIn;
import static testing.AppScreens.tapRow;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestActivity;

import backend.LocalBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Job 3: a quiz's countdown and the reports of a quiz's or a question's issue. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        // The quiz lasts 65 seconds; the paper and its question back the question-report test.
        backend = backend(
                "quizzes {\"id\":\"1\",\"title\":\"Daily quiz\",\"time\":\"65\",\"questions\":[{\"id\":\"q1\",\"question\":\"2 + 2 =\",\"options\":[\"3\",\"4\"]}]}",
                "test_titles {\"id\":\"1\",\"title\":\"Paper 1\",\"time\":\"20\",\"testType\":\"online\"}",
                "test_questions {\"id\":\"1\",\"test_title_id\":\"1\",\"question\":\"2 + 2 =\",\"options\":[\"3\",\"4\"],\"answer\":\"1\"}");
        signIn("7");
    }

    private static MainActivity quiz() {
        MainActivity main = main();
        openDrawerItem(main, R.id.nav_quizzes);
        tapRow(main.findViewById(R.id.quiz_list), "Daily quiz");
        return main;
    }

    @Test
    public void aQuizCountsDownToTheTimeUpDialog() {
        MainActivity main = quiz();
        // 65 seconds is shown as mm:ss, 01:05.
        assertEquals("01:05", ((TextView) main.findViewById(R.id.quiz_timer)).getText().toString());
        // Exactly 65 seconds of looper time runs the countdown to its end.
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.time_up_text), ((TextView) dialog.findViewById(R.id.time_up_message)).getText().toString());
        dialog.findViewById(R.id.time_up_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aQuizIssueIsReportedOnlyOnceOneIsPicked() {
        MainActivity main = quiz();
        main.findViewById(R.id.quiz_report).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with no issue picked only toasts and leaves the dialog open.
        dialog.findViewById(R.id.report_submit).performClick();
        assertEquals("Select an issue", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((RadioGroup) dialog.findViewById(R.id.report_issues)).check(3);
        ((EditText) dialog.findViewById(R.id.report_description)).setText("One minute is not enough");
        dialog.findViewById(R.id.report_submit).performClick();
        assertEquals("Report Submitted Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The toast comes before the row is stored, so the table is waited for.
        settle(() -> !backend.table("quiz_reports").isEmpty());
        JsonObject report = backend.table("quiz_reports").get(0).getAsJsonObject();
        assertEquals("1", report.get("quiz_id").getAsString());
        assertEquals("3", report.get("issue_id").getAsString());
        assertEquals("Time too short", report.get("report_type").getAsString());
        assertEquals("One minute is not enough", report.get("description").getAsString());
        assertEquals("7", report.get("user_id").getAsString());
    }

    @Test
    public void aQuestionIssueIsReportedFromTheTestScreen() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("test", "{\"id\":\"1\",\"title\":\"Paper 1\",\"testType\":\"online\"}").putExtra("mode", 1);
        TestActivity test = Robolectric.buildActivity(TestActivity.class, open).setup().get();
        // Options fill in only after the questions load.
        settle(() -> ((RadioGroup) test.findViewById(R.id.test_options)).getChildCount() > 0);
        test.findViewById(R.id.test_report).performClick();
        // The report dialog shows only after the looper runs.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.report_issues)).check(2);
        dialog.findViewById(R.id.report_submit).performClick();
        assertEquals("Report Submitted Successfully", ShadowToast.getTextOfLatestToast());
        settle(() -> !backend.table("question_reports").isEmpty());
        JsonObject report = backend.table("question_reports").get(0).getAsJsonObject();
        assertEquals("1", report.get("question_id").getAsString());
        assertEquals("Wrong answer", report.get("issue").getAsString());
    }
}
