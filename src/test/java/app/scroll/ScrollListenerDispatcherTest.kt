package app.scroll

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.tornevo.core.fragment.PagingFragment
import com.tornevo.core.fragment.TestFragment
import com.tornevo.core.fragment.TestSeriesListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScrollListenerDispatcherTest {
    private fun <T : PagingFragment> shown(fragment: T): T {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun scrollToEnd(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.scrollBy(0, 100_000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun scrolledToItsEndTheTestSeriesListAsksTheBackendForTheNextPage() {
        val backend = LocalBackend.start()
        backend.clear()
        val fragment = shown(TestSeriesListFragment())
        repeat(30) { fragment.adapter.items.add("Series $it") }
        fragment.adapter.notifyDataSetChanged()

        scrollToEnd(fragment.binding.recyclerView)
        assertTrue(fragment.isLoading)
        assertNull(fragment.adapter.items.last())
        // A second scroll while the page loads asks nothing more.
        fragment.binding.recyclerView.scrollBy(0, 100)
        assertEquals(31, fragment.adapter.items.size)

        for (i in 0 until 100) {
            if (backend.records("get/test_series_free").isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals("30", backend.records("get/test_series_free").single()["start"])
        // The answer (this backend serves no test series) ends the loading: the loading row goes.
        for (i in 0 until 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            if (!fragment.isLoading) break
        }
        assertFalse(fragment.isLoading)
        assertEquals(30, fragment.adapter.items.size)
    }

    @Test
    fun aListHeldWholeShowsTenMoreASecondAfterEachScrollUntilAllAreShown() {
        val fragment = shown(TestFragment())
        repeat(25) { fragment.testList.add("Test $it") }
        fragment.adapter.showNextPage(fragment.testList)
        assertEquals(10, fragment.adapter.items.size)

        scrollToEnd(fragment.binding.recyclerView)
        assertNull(fragment.adapter.items.last())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(20, fragment.adapter.items.size)
        assertFalse(fragment.isLoading)

        scrollToEnd(fragment.binding.recyclerView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(fragment.testList, fragment.adapter.items)
        // All tests are shown: scrolling again adds no loading row.
        scrollToEnd(fragment.binding.recyclerView)
        assertEquals(25, fragment.adapter.items.size)
        assertFalse(fragment.isLoading)
    }
}
