package app.scroll

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.AppScreens
import java.util.concurrent.TimeUnit

/**
 * The lists that page, from their tab or drawer item: each shows its first page and, scrolled to its end, asks the
 * local backend for the next (from the rows it shows); the courses tab shows the courses it holds ten at a time.
 */
@RunWith(RobolectricTestRunner::class)
class ScrollListenerDispatcherTest {
    private lateinit var list: RecyclerView

    /** Fifteen rows of a table, each "table {json}" with its number. */
    private fun rows(table: String, row: (Int) -> String) = Array(15) { "$table ${row(it)}" }

    /** The list shown once it holds that many rows, laid out shorter than its first page, so that it scrolls. */
    private fun shown(activity: MainActivity, rows: Int) {
        list = activity.requireViewById(R.id.list_recycler)
        AppScreens.settle { list.adapter!!.itemCount == rows }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
    }

    /** Scrolls down by steps of that many pixels until the list holds that many rows (or two seconds pass). */
    private fun scrollUntil(rows: Int, step: Int = 100_000) {
        for (i in 0 until 200) {
            if (list.adapter!!.itemCount == rows) break
            list.scrollBy(0, step)
            ShadowLooper.idleMainLooper()
        }
        AppScreens.settle { list.adapter!!.itemCount == rows }
    }

    /** The last row's text, the list scrolled to its end. */
    private fun lastRow(): String {
        list.scrollBy(0, 100_000)
        return AppScreens.rows(list).last()
    }

    /** Opens a screen that pages the backend at that path: its first page, then the next asked for at the list's end. */
    private fun pages(open: (MainActivity) -> Unit, path: String, vararg data: String, step: Int = 100_000): LocalBackend {
        val backend = AppScreens.backend(*data)
        AppScreens.signIn("7")
        val activity = AppScreens.main()
        open(activity)
        shown(activity, 10)
        assertEquals(listOf("0"), backend.records(path).map { it["start"] })
        scrollUntil(15, step)
        assertEquals(listOf("0", "10"), backend.records(path).map { it["start"] })
        return backend
    }

    private fun drawer(item: Int): (MainActivity) -> Unit = { AppScreens.openDrawerItem(it, item) }

    private fun tab(type: String): Array<String> = arrayOf("bottom_navigation {\"type\":\"$type\",\"title\":\"$type\",\"position\":1}")

    @Test
    fun theCoursesTabShowsTenCoursesMoreAtTheEndOfItsListAndTheirRowsOpenThePlans() {
        val backend = AppScreens.backend(*tab("COURSES"), *rows("courses") { "{\"id\":\"$it\",\"courseName\":\"Course $it\",\"subscriptionPlans\":[{\"rzp_plan_id\":\"plan_$it\"}]}" })
        val activity = AppScreens.main()
        AppScreens.openTab(activity, R.id.bottom_nav_courses)
        shown(activity, 10)
        list.scrollBy(0, 100_000)
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.paging_loading), AppScreens.rows(list).last())
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(15, list.adapter!!.itemCount)
        assertEquals(1, backend.records("get/get_sub_folder_courses").size)
        // All are shown: the end of the list adds no loading row
        assertEquals("Course 14", lastRow())
        assertEquals(15, list.adapter!!.itemCount)

        list.getChildAt(list.childCount - 1).performClick()
        val plans = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(plans.isShowing)
        assertEquals(1, plans.listView.adapter.count)
    }

    @Test
    fun theFreeTestSeriesPageTheFreeSeriesUntilAPageComesBackEmpty() {
        val backend = pages(drawer(R.id.nav_free_test_series), "get/test_series_free",
            *rows("test_series") { "{\"id\":\"$it\",\"title\":\"Series $it\",\"free\":\"1\"}" }, "test_series {\"id\":\"99\",\"title\":\"Paid\"}")
        assertEquals("Series 14", lastRow())
        // The end asks once more; that page is empty, so the list asks no more
        AppScreens.settle { backend.records("get/test_series_free").size == 3 }
        AppScreens.settle { list.adapter!!.itemCount == 15 }
        list.scrollBy(0, -100)
        list.scrollBy(0, 100_000)
        AppScreens.settle { false }
        assertEquals(listOf("0", "10", "15"), backend.records("get/test_series_free").map { it["start"] })
        assertEquals(15, list.adapter!!.itemCount)
    }

    @Test
    fun theFeedTabPagesThePostsOfAllCategories() {
        val backend = pages({ AppScreens.openTab(it, R.id.bottom_nav_feed) }, "get/getposts",
            *tab("FEED"), *rows("posts") { "{\"id\":\"$it\",\"category_id\":\"${it % 2}\",\"title\":\"Post $it\"}" })
        assertEquals("-1", backend.records("get/getposts")[1]["category_id"])
        assertEquals("Post 14", lastRow())
    }

    @Test
    fun theFreeCoursesPageTheCoursesThatCostNothing() {
        pages(drawer(R.id.nav_free_courses), "get/freecourselistnew",
            *rows("courses") { "{\"id\":\"$it\",\"courseName\":\"Free $it\",\"price\":\"0\"}" }, "courses {\"id\":\"99\",\"courseName\":\"Paid\",\"price\":\"500\"}")
        assertEquals("Free 14", lastRow())
    }

    @Test
    fun theLiveClassesAskForMoreWhenTheThirdFromTheEndIsTheLastShown() {
        pages(drawer(R.id.nav_all_live_classes), "get/live_classv2",
            *rows("classes") { "{\"id\":\"$it\",\"title\":\"Live $it\",\"ytFlag\":0}" }, "classes {\"id\":\"99\",\"title\":\"Recording\",\"ytFlag\":1}", step = 10)
        assertEquals("Live 14", lastRow())
    }

    @Test
    fun theJobAlertsTabPagesTheNotifications() {
        pages({ AppScreens.openTab(it, R.id.bottom_nav_job_alerts) }, "get/job_notifications",
            *tab("JOB_ALERTS"), *rows("job_notifications") { "{\"id\":\"$it\",\"category\":\"${it % 3}\",\"title\":\"Job $it\"}" })
        assertEquals("Job 14", lastRow())
    }

    @Test
    fun thePdfNotesAskForMoreWhenTheLastNoteIsShown() {
        val backend = pages(drawer(R.id.nav_pdf_notes), "get/pdfsection", *rows("pdf_notes") { "{\"id\":\"$it\",\"title\":\"Notes $it\"}" })
        assertEquals("Notes 14", lastRow())
        // Scrolling on at the end asks again only once a page has come back, and the empty one ends the list
        AppScreens.settle { backend.records("get/pdfsection").size == 3 }
        list.scrollBy(0, -100)
        list.scrollBy(0, 100_000)
        AppScreens.settle { false }
        assertEquals(listOf("0", "10", "15"), backend.records("get/pdfsection").map { it["start"] })
    }

    @Test
    fun theStorePagesItsProducts() {
        pages(drawer(R.id.nav_store), "get/productlist", *rows("products") { "{\"id\":\"$it\",\"title\":\"Book $it\",\"price\":\"99\"}" })
        assertEquals("Book 14", lastRow())
    }

    @Test
    fun theLatestQuizzesPageTheQuizzes() {
        val backend = pages(drawer(R.id.nav_latest_quizzes), "get/quiztitles", *rows("quizzes") { "{\"id\":\"$it\",\"title\":\"Quiz $it\",\"time\":\"60\"}" })
        assertEquals("7", backend.records("get/quiztitles")[1]["userid"])
        assertEquals("Quiz 14", lastRow())
    }

    @Test
    fun theRecordedClassesPageTheRecordings() {
        pages(drawer(R.id.nav_recorded_classes), "get/recorded_upcoming_course_classv2",
            *rows("classes") { "{\"id\":\"$it\",\"courseId\":\"1\",\"title\":\"Recording $it\",\"ytFlag\":1}" }, "classes {\"id\":\"99\",\"title\":\"Live\",\"ytFlag\":0}")
        assertEquals("Recording 14", lastRow())
    }
}
