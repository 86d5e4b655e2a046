package com.tornevo.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.main;
import static testing.AppScreens.next;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.openTab;
import static testing.AppScreens.rows;
import static testing.AppScreens.settle;
import static testing.AppScreens.signIn;
import static testing.AppScreens.tapRow;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.TestTitleModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Job 1: the test series and their papers, from the TEST_SERIES tab. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesTest {
    /** The tab, two categories, a series of each, and the first series' papers (one locked, one paid, one inactive). */
    static final String[] ROWS = {
            "bottom_navigation {\"type\":\"TEST_SERIES\",\"title\":\"Test series\",\"position\":1}",
            "test_series_categories {\"id\":\"1\",\"name\":\"Teaching exams\"}",
            "test_series_categories {\"id\":\"2\",\"name\":\"Engineering exams\"}",
            "test_series {\"id\":\"1\",\"title\":\"CTET practice series\",\"exam_id\":\"1\",\"course_id\":\"0\"}",
            "test_series {\"id\":\"2\",\"title\":\"GATE mocks\",\"exam_id\":\"2\",\"course_id\":\"0\"}",
            "test_titles {\"id\":\"1\",\"testseriesid\":\"1\",\"title\":\"Paper 1\",\"freeFlag\":\"1\",\"password\":\"\",\"uiType\":\"ctet\",\"time\":\"20\",\"testType\":\"online\",\"max_attempts\":1}",
            "test_titles {\"id\":\"2\",\"testseriesid\":\"1\",\"title\":\"Paper 2\",\"freeFlag\":\"1\",\"password\":\"ctet2031\",\"time\":\"20\",\"testType\":\"online\",\"live\":\"1\"}",
            "test_titles {\"id\":\"3\",\"testseriesid\":\"1\",\"title\":\"Paid paper\",\"freeFlag\":\"0\",\"password\":\"\",\"time\":\"20\"}",
            "test_titles {\"id\":\"4\",\"testseriesid\":\"1\",\"title\":\"Next week's paper\",\"freeFlag\":\"1\",\"active\":\"0\",\"time\":\"20\"}",
            "test_questions {\"id\":\"1\",\"test_title_id\":\"1\",\"question\":\"2 + 2 =\",\"options\":[\"3\",\"4\"],\"answer\":\"1\"}",
            "test_questions {\"id\":\"2\",\"test_title_id\":\"1\",\"question\":\"3 x 3 =\",\"options\":[\"9\",\"6\"],\"answer\":\"0\"}"};

    /**
     * Every test starts from these rows with user 7 signed in. A test that needs other rows calls
     * backend again, which clears the table and replaces them.
     */
    @Before
    public void setUp() throws Exception {
        backend(ROWS);
        signIn("7");
    }

    /** From the tab: the first category's first series, its papers on screen. */
    static Activity papers() {
        MainActivity main = main();
        openTab(main, R.id.bottom_nav_test_series);
        tapRow(main.findViewById(R.id.test_search_results), "Teaching exams");
        Activity category = next(main);
        tapRow(category.findViewById(R.id.test_search_results), "CTET practice series");
        return next(category);
    }

    /** Taps a paper; the screen shows its test page once the backend has answered. */
    static void openPaper(Activity papers, String title) {
        tapRow(papers.findViewById(R.id.list_recycler), title);
        // The test page is built only after the backend answers, so the start button is what shows
        // it has come.
        settle(() -> papers.findViewById(R.id.test_title_start) != null);
    }

    /**
     * Reads the intent the activity started without building that activity. Robolectric takes the
     * intent off its queue, so a second call sees the one after.
     */
    static TestTitleModel startedTest(Activity activity) {
        return new Gson().fromJson(Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("test"), TestTitleModel.class);
    }

    @Test
    public void aPaperOpensFromTheTab() {
        Activity papers = papers();
        assertEquals(TestSeriesActivity.class, papers.getClass());
        openPaper(papers, "Paper 1");
        papers.findViewById(R.id.test_title_start).performClick();
        Activity test = next(papers);
        assertEquals(TestActivity.class, test.getClass());
        assertEquals("Paper 1", new Gson().fromJson(test.getIntent().getStringExtra("test"), TestTitleModel.class).title);
        // A paper with no attempt starts in mode 1. A completed one opens in mode 3 instead.
        assertEquals(1, test.getIntent().getIntExtra("mode", 0));
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneStartsTheTest() {
        Activity papers = papers();
        openPaper(papers, "Paper 2");
        papers.findViewById(R.id.test_title_start).performClick();
        // Paper 2 has a password, so the start button opens a dialog rather than the test.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty submit is refused with its own message, different from a wrong password's.
        dialog.findViewById(R.id.test_password_submit).performClick();
        assertEquals("Please enter the password to attempt the test", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.test_password_input)).setText("ctet2030");
        dialog.findViewById(R.id.test_password_submit).performClick();
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps the dialog open and starts nothing.
        assertTrue(dialog.isShowing());
        assertNull(Shadows.shadowOf(papers).getNextStartedActivity());
        ((EditText) dialog.findViewById(R.id.test_password_input)).setText("ctet2031");
        dialog.findViewById(R.id.test_password_submit).performClick();
        assertTrue(!dialog.isShowing());
        assertEquals("Paper 2", startedTest(papers).title);
    }

    @Test
    public void aLockedLiveTestAsksItsPasswordFromTheDrawer() {
        // Paper 2 is marked live, so the drawer's live list shows it. Tapping its row asks the
        // password at once, with no test page in between.
        MainActivity main = main();
        openDrawerItem(main, R.id.nav_live_tests);
        tapRow(main.findViewById(R.id.list_recycler), "Paper 2");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.test_password_input)).setText("ctet2031");
        dialog.findViewById(R.id.test_password_submit).performClick();
        // The test is started by MainActivity itself, since the live list sits in it.
        assertEquals("Paper 2", startedTest(main).title);
    }

    @Test
    public void theSearchShowsTheCategoriesHoldingItsTextAndABlankTextAllOfThem() {
        MainActivity main = main();
        openTab(main, R.id.bottom_nav_test_series);
        RecyclerView categories = main.findViewById(R.id.test_search_results);
        tapRow(categories, "Teaching exams");
        EditText search = main.findViewById(R.id.test_search_input);
        // Matching ignores case: "engin" finds "Engineering exams" and not "Teaching exams".
        search.setText("engin");
        settle(() -> categories.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("Engineering exams"), rows(laidOut(categories)));
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.test_search_icon).getVisibility());
        // The icon clears the search. It shows only while there is text, so it is gone once both
        // categories are back.
        main.findViewById(R.id.test_search_icon).performClick();
        settle(() -> categories.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Teaching exams", "Engineering exams"), rows(laidOut(categories)));
        assertEquals(android.view.View.GONE, main.findViewById(R.id.test_search_icon).getVisibility());
    }

    @Test
    public void aCategoryPickedShowsItsSeriesAndTheSearchButtonSearchesThem() {
        MainActivity main = main();
        openTab(main, R.id.bottom_nav_test_series);
        tapRow(main.findViewById(R.id.test_search_results), "Teaching exams");
        Activity category = next(main);
        RecyclerView series = category.findViewById(R.id.test_search_results);
        // The suggestions on the category screen switch the category. The results then hold only
        // that category's series.
        tapRow(category.findViewById(R.id.test_search_suggestions), "Engineering exams");
        settle(() -> rows(laidOut(series)).contains("GATE mocks"));
        assertEquals(Collections.singletonList("GATE mocks"), rows(laidOut(series)));
        ((EditText) category.findViewById(R.id.test_search_input)).setText("ctet");
        category.findViewById(R.id.test_search_icon).performClick();
        settle(() -> series.getAdapter().getItemCount() == 0);
        assertEquals(0, series.getAdapter().getItemCount());
        assertEquals("No test series here yet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCompletedPaperOpensForReviewAndUsedUpAttemptsKeepAPaperShut() throws Exception {
        // backend(ROWS) resets the rows first, so only this attempt is added to the usual ones.
        backend(ROWS).add("test_attempts", "{\"userid\":\"7\",\"test_title_id\":\"1\",\"completed\":true}");
        Activity papers = papers();
        openPaper(papers, "Paper 1");
        papers.findViewById(R.id.test_title_start).performClick();
        Activity review = next(papers);
        assertEquals(3, review.getIntent().getIntExtra("mode", 0));

        // User 7's attempt goes with the reset below. User 8 has one unfinished attempt, and Paper
        // 1 allows one (max_attempts 1), so no attempt is left.
        signIn("8");
        backend(ROWS).add("test_attempts", "{\"userid\":\"8\",\"test_title_id\":\"1\",\"completed\":false}");
        Activity others = papers();
        RecyclerView list = others.findViewById(R.id.list_recycler);
        tapRow(list, "Paper 1");
        // The toast comes only after the backend answers the attempts query.
        settle(() -> "You have used all 1 attempts of this test.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("You have used all 1 attempts of this test.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidPaperOutsideACourseAndAnInactivePaperDoNotOpen() {
        Activity papers = papers();
        // Paid paper has freeFlag 0 and its series course_id 0, so the tap is refused before any
        // page opens.
        tapRow(papers.findViewById(R.id.list_recycler), "Paid paper");
        assertEquals("You have to purchase the course to view this TestSeries", ShadowToast.getTextOfLatestToast());
        tapRow(papers.findViewById(R.id.list_recycler), "Next week's paper");
        assertEquals("Buy the test series to take this test.", ShadowToast.getTextOfLatestToast());
        // A condition that never holds makes settle run its full two seconds. Any late answer has
        // arrived before checking that no test page opened.
        settle(() -> false);
        assertNull(papers.findViewById(R.id.test_title_start));
    }

    /**
     * A RecyclerView makes row views only once measured and laid out. rows() reads those views, so
     * it sees none before this. 1920 pixels is tall enough for every row here.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
