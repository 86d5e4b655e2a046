/*
 * Robolectric tests for the Compose demo screen that MainActivity shows after its prism kit
 * navigation item is selected. openCompose finds the ComposeView, and nodes idles the main looper
 * before reading the semantics tree from the view's first child. Tests invoke semantics actions
 * directly or click nodes by text, then read the tree again to check counters, shared toggle
 * state, tab selection, a sheet title's text color and an alert dialog's radio choices. The dialog
 * lives in its own window, so findComposeRoot searches that window's decor view for a separate
 * Compose root.
 */
package us.zoom.prism

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.click
import testing.semanticsNodes
import us.zoom.proguard.PrismTipColors

@RunWith(RobolectricTestRunner::class)
class PrismKitComposeTest {
    /**
     * Selecting the menu item directly skips the drawer; the idle lets the resulting screen change
     * take effect before the ComposeView is looked up.
     */
    private fun openCompose(): ComposeView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = activity.findViewById<NavigationView>(com.tornevo.core.R.id.nav_view)!!.menu
        activity.onNavigationItemSelected(menu.findItem(com.tornevo.core.R.id.nav_prism_kit))
        ShadowLooper.idleMainLooper()
        return activity.findViewById<ComposeView>(R.id.prism_kit_compose)!!
    }

    private fun nodes(view: View): List<SemanticsNode> {
        // Idling first applies pending recompositions, so the returned nodes reflect the last
        // action.
        ShadowLooper.idleMainLooper()
        return ((view as ComposeView).getChildAt(0) as ViewRootForTest).semanticsNodes()
    }

    /**
     * A node's Text property holds a list, so texts are flattened across all entries of all nodes.
     */
    private fun List<SemanticsNode>.texts() =
        flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }

    @Test
    fun kitScreenShowsTheComposeControlsAndTheirClicksCount() {
        val view = openCompose()
        val texts = nodes(view).texts()
        assertTrue(texts.containsAll(listOf("Clicked 0", "Call", "Chats", "Files", "Menu", "Alert dialog", "Bottom sheet")))
        // The counter label doubles as the button's text, so the click is found by the current
        // count.
        nodes(view).click("Clicked 0")
        assertTrue(nodes(view).texts().contains("Clicked 1"))
    }

    @Test
    fun checkboxAndSwitchShareOneCheckedState() {
        val view = openCompose()
        // Exactly two toggleable nodes are expected: the checkbox and the switch.
        val toggles = { nodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) } }
        assertEquals(listOf(ToggleableState.Off, ToggleableState.Off), toggles())
        // Only the first toggleable node is clicked, yet both must read On, which shows the two
        // controls read one state.
        nodes(view).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(ToggleableState.On, ToggleableState.On), toggles())
    }

    @Test
    fun theExpandedStandardSheetsTitleIsDrawnInTheTextColor() {
        val view = openCompose()
        // The first node that offers Expand is expanded, and one second of looper time lets the
        // sheet animation finish.
        nodes(view).first { it.config.getOrNull(SemanticsActions.Expand) != null }.config[SemanticsActions.Expand].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // For each node showing Standard sheet, the layout-result action fills a list that must
        // hold exactly one result, whose input style gives the drawn color.
        val colors = nodes(view).filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Standard sheet" } == true }
            .map { node -> mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single().layoutInput.style.color }
        // Two nodes carry the title; the test needs only one of them to use the onSurface color.
        assertEquals(colors.toString(), 2, colors.size)
        assertTrue(colors.toString(), PrismTipColors().onSurface in colors)
    }

    @Test
    fun clickingATabSelectsItInEveryTabRow() {
        val view = openCompose()
        // Collects a node's text and all its descendants' texts, since a selected tab's label can
        // sit on a child node.
        fun SemanticsNode.allTexts(): List<String> =
            (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.allTexts() }
        val selected = { nodes(view).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap { it.allTexts() } }
        // Three tab rows each select Chats at first, so a single click on Files must move all
        // three.
        assertEquals(listOf("Chats", "Chats", "Chats"), selected())
        nodes(view).click("Files")
        assertEquals(listOf("Files", "Files", "Files"), selected())
    }

    /**
     * Depth-first search that returns the first ViewRootForTest under the view, or null if the
     * subtree has none.
     */
    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun alertDialogSelectsOneChoiceAndClosesOnConfirm() {
        val view = openCompose()
        nodes(view).click("Alert dialog")
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's Compose content is a separate root from the activity's, so its nodes come
        // from the dialog window.
        val root = findComposeRoot(dialog.window!!.decorView)!!
        ShadowLooper.idleMainLooper()
        var dialogNodes = root.semanticsNodes()
        assertTrue(dialogNodes.texts().containsAll(listOf("Leave meeting?", "For me", "For everyone", "Leave", "Cancel")))
        // Besides returning the Selected values in tree order, this reassigns dialogNodes, so the
        // later clicks act on the most recently read tree.
        val selectedRadios = {
            dialogNodes = root.semanticsNodes()
            dialogNodes.filter { it.config.getOrNull(SemanticsProperties.Selected) != null }
                .map { it.config[SemanticsProperties.Selected] }
        }
        // Two radio options: For me starts selected and For everyone does not.
        assertEquals(listOf(true, false), selectedRadios())
        dialogNodes.click("For everyone")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false, true), selectedRadios())
        // Confirming with Leave must dismiss the dialog.
        dialogNodes.click("Leave")
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }
}
