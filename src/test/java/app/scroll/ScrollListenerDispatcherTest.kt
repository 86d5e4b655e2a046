package app.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppScreens

/** The lists that page, from the drawer: scrolled to its end, a list asks the local backend for its next page. */
@RunWith(RobolectricTestRunner::class)
class ScrollListenerDispatcherTest {
    /** The list shown, laid out shorter than its first page, so that it scrolls. */
    private fun shownList(activity: MainActivity, rows: Int): RecyclerView {
        val list = activity.requireViewById<RecyclerView>(R.id.list_recycler)
        AppScreens.settle { list.adapter!!.itemCount == rows }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
        return list
    }

    private fun scrollToEnd(list: RecyclerView, rows: Int) {
        list.scrollBy(0, 100_000)
        AppScreens.settle { list.adapter!!.itemCount == rows }
    }

    @Test
    fun theFreeTestSeriesShowTheNextPageWhenScrolledToTheirEnd() {
        val backend = AppScreens.backend(*Array(15) { "test_series {\"id\":\"$it\",\"title\":\"Series $it\",\"free\":\"1\"}" },
            "test_series {\"id\":\"99\",\"title\":\"Paid series\"}")
        val activity = AppScreens.main()
        AppScreens.openDrawerItem(activity, R.id.nav_free_test_series)
        val list = shownList(activity, 10)
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals(listOf("0"), backend.records("get/test_series_free").map { it["start"] })

        scrollToEnd(list, 15)
        assertEquals(listOf("0", "10"), backend.records("get/test_series_free").map { it["start"] })
        assertEquals("Series 14", AppScreens.rows(AppScreens.list(activity)).last())
    }
}
