package us.zoom.component.clientbase.uicore.compose

import android.content.Context
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ZmAbsComposePageControllerTest {
    /**
     * Records each lifecycle hook so order and repetition can be checked.
     */
    private class Recording : ZmAbsComposePageController() {
        val steps = ArrayList<String>()
        override val context: Context = RuntimeEnvironment.getApplication()

        override fun onPrepare() { steps.add("prepare") }
        override fun onLoad() { steps.add("load") }
        override fun onActivate() { steps.add("activate") }
        override fun onDeactivate() { steps.add("deactivate") }
        override fun onUnload() { steps.add("unload") }
        override fun onClear() { steps.add("clear") }
    }

    @Test
    fun activationPassesEveryStepOnceAndAClearWaitsForDeactivation() {
        val c = Recording()
        c.activate()
        // A second activate adds no steps. Each step runs only once.
        c.activate()
        assertEquals(listOf("prepare", "load", "activate"), c.steps)

        // A clear while still active is deferred, so the step count stays at 3.
        c.clearOrDefer()
        assertEquals(3, c.steps.size)
        // Deactivation runs the deferred unload and clear after deactivate.
        c.deactivate()
        assertEquals(listOf("prepare", "load", "activate", "deactivate", "unload", "clear"), c.steps)

        // A cleared controller starts over from prepare.
        c.prepare()
        c.load()
        assertEquals(listOf("prepare", "load"), c.steps.drop(6))
    }

    @Test
    fun deactivationCancelsActiveWorkButKeepsTheScopesUsable() {
        val c = Recording()
        c.activate()
        // The active-scope job ends with deactivation, while the clear-scope job lives until
        // clear. The idle lets both launches start.
        val active = c.activeScope.launch { awaitCancellation() }
        val kept = c.clearScope.launch { awaitCancellation() }
        ShadowLooper.idleMainLooper()
        c.deactivate()
        ShadowLooper.idleMainLooper()
        assertTrue(active.isCancelled)
        assertFalse(kept.isCancelled)
        // The scope is still active after cancelling, so new work can be launched on it.
        assertTrue(c.activeScope.isActive)

        c.clearOrDefer()
        ShadowLooper.idleMainLooper()
        assertTrue(kept.isCancelled)
        // After clear the clear scope stays usable for the next preparation.
        assertTrue(c.clearScope.isActive)
    }
}
