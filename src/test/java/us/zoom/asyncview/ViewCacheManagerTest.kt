package us.zoom.asyncview

import android.content.MutableContextWrapper
import android.os.Looper
import android.view.LayoutInflater
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.zoom.videomeetings.R

@RunWith(RobolectricTestRunner::class)
class ViewCacheManagerTest {
    @Test
    fun preInflatedViewIsServedOnceThenLayoutsInflateAgain() {
        val context = RuntimeEnvironment.getApplication()
        val manager = ViewCacheManager.getInstance()
        // One pre-inflated copy of the layout is asked for. It is built off the main thread and
        // handed back through the main looper.
        manager.initialize(context, listOf(ViewCacheManager.InflateConfig(R.layout.zm_pip_action_panel, 1)))
        // 100 rounds of a 20 ms sleep and a main-looper idle give the background inflation about
        // two seconds to finish and post its result.
        repeat(100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val inflater = LayoutInflater.from(context)
        val cached = manager.getOrInflateView(inflater, null, R.layout.zm_pip_action_panel)
        // Only the cached copy was inflated with a MutableContextWrapper, so this tells it apart
        // from a fresh inflation.
        assertTrue(cached.context is MutableContextWrapper)
        // The count was 1 and the copy is used up, so this call inflates with the inflater's own
        // context.
        val fresh = manager.getOrInflateView(inflater, null, R.layout.zm_pip_action_panel)
        assertFalse(fresh.context is MutableContextWrapper)
        // getInstance is process-wide, so the cache is emptied for later tests.
        manager.clearAll()
    }
}
