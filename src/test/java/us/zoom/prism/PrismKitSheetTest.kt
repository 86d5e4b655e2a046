package us.zoom.prism

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.tornevo.core.activity.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.prism.bottomsheet.ZMPrismStandardBottomSheet

@RunWith(RobolectricTestRunner::class)
class PrismKitSheetTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Keeps only texts starting with "Sheet ", so other events sent during the test don't affect
     * the comparison.
     */
    private fun announcements(): List<String> {
        val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return Shadows.shadowOf(manager).sentAccessibilityEvents.flatMap { e -> e.text.map { it.toString() } }
            .filter { it.startsWith("Sheet ") }
    }

    /**
     * Must run before the sheet is shown, because accessibility events are only sent while the
     * manager reports it is enabled.
     */
    private fun enableAccessibility() {
        val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        Shadows.shadowOf(manager).setEnabled(true)
    }

    @Test
    fun sheetDialogTurnsItsHandleIntoAToolbarAtFullScreenAndAnnouncesItsStates() {
        enableAccessibility()
        val menu = activity.findViewById<NavigationView>(com.tornevo.core.R.id.nav_view)!!.menu
        activity.onNavigationItemSelected(menu.findItem(com.tornevo.core.R.id.nav_prism_kit))
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.prism_kit_open_sheet)!!.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog() as ZMPrismBottomSheetDialog
        assertTrue(sheet.isShowing)
        assertEquals("Sheet content", (sheet.getContentContainer().getChildAt(0) as TextView).text.toString())
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Advances the clock 500 ms so the state change and the work it posts finish before the
        // checks.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, sheet.getToolbar().visibility)
        assertEquals(View.GONE, sheet.getDragHandleView().visibility)
        // At full screen the handle gives way to a toolbar and dragging is off. Closing turns
        // dragging back on.
        assertFalse(sheet.behavior.isDraggable)
        sheet.getToolbar().btnClose.performClick()
        assertFalse(sheet.isShowing)
        assertTrue(sheet.behavior.isDraggable)
        ShadowLooper.idleMainLooper()
        // Only the expanded and closed states are announced, in that order.
        assertEquals(listOf("Sheet expanded", "Sheet closed"), announcements())
    }

    @Test
    fun standardSheetTakesBackPressesOnlyWhileOpen() {
        enableAccessibility()
        val context = ContextThemeWrapper(activity, R.style.ZMPrismTheme)
        val parent = CoordinatorLayout(context)
        val sheet = ZMPrismStandardBottomSheet(context)
        val behavior = BottomSheetBehavior<ZMPrismStandardBottomSheet>()
        // Width -1 is MATCH_PARENT and height is 600 px. The behavior goes on the layout params so
        // the CoordinatorLayout drives the sheet.
        parent.addView(sheet, CoordinatorLayout.LayoutParams(-1, 600).apply { this.behavior = behavior })
        activity.setContentView(parent)
        ShadowLooper.idleMainLooper()
        sheet.attachBehavior(behavior)
        sheet.expandedStyle = 1
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // The back callback is enabled only while the sheet is expanded. Collapsing disables it
        // again.
        assertTrue(sheet.backPressedCallback.isEnabled)
        assertEquals(View.VISIBLE, sheet.toolbar.visibility)
        sheet.collapse()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertFalse(sheet.backPressedCallback.isEnabled)
        assertEquals(View.VISIBLE, sheet.dragHandleView.visibility)
        assertEquals(View.GONE, sheet.toolbar.visibility)
        assertEquals(listOf("Sheet expanded", "Sheet collapsed"), announcements())
    }
}
