package us.zoom.prism

import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.navigation.NavigationView
import com.tornevo.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.dialog.PrismDialog2
import us.zoom.prism.dialog.ZMPrismDialogController
import us.zoom.prism.menu.PrismMenu
import us.zoom.proguard.MenuItemModel

@RunWith(RobolectricTestRunner::class)
class PrismKitMenuDialogTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun openKit(): View {
        val menu = activity.findViewById<NavigationView>(com.tornevo.core.R.id.nav_view)!!.menu
        activity.onNavigationItemSelected(menu.findItem(com.tornevo.core.R.id.nav_prism_kit))
        ShadowLooper.idleMainLooper()
        return activity.findViewById<View>(R.id.prism_kit_root)!!
    }

    /**
     * Builds the row straight from the adapter, so it can be checked and clicked whatever the list
     * has laid out.
     */
    private fun ListView.row(position: Int): View = adapter.getView(position, null, this)

    @Test
    fun menuItemClickReachesTheListenerAndClosesTheMenu() {
        val root = openKit()
        root.findViewById<View>(R.id.prism_kit_open_menu)!!.performClick()
        val popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val list = popup.contentView as ListView
        assertEquals(3, list.adapter.count)
        list.row(1).performClick()
        assertEquals("Menu: Share", root.findViewById<TextView>(R.id.prism_kit_result)!!.text.toString())
        // By default a menu click closes the popup.
        assertFalse(popup.isShowing)
    }

    @Test
    fun menuKeepsOpenWhenAskedAndDividesOnlyBetweenGroups() {
        // Components built outside the kit screen get ZMPrismTheme through this wrapper.
        val context = ContextThemeWrapper(activity, R.style.ZMPrismTheme)
        val clicked = mutableListOf<CharSequence?>()
        PrismMenu.create(context).apply {
            // With dismiss-after-click off, the popup is still showing after a click.
            setDismissAfterClick(false)
            addGroup(listOf(MenuItemModel("A"), MenuItemModel("B")))
            addGroup(listOf(MenuItemModel("C")))
            setOnMenuItemClickListener(object : PrismMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItemModel) {
                    clicked.add(item.title)
                }
            })
        }.showAsDropDown(activity.findViewById(com.tornevo.core.R.id.main_content)!!)
        val popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView as ListView
        // Rows 0..2 are A, B, C. Only the first row of the second group shows a divider; the first
        // row overall and rows within a group hide it.
        val dividers = (0 until 3).map { list.row(it).findViewById<View>(R.id.divider)!!.visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), dividers)
        list.row(2).performClick()
        assertEquals(listOf<CharSequence?>("C"), clicked)
        assertTrue(popup.isShowing)
    }

    @Test
    fun dialogShowsTitleMessageListAndButtonsAndReportsTheChoice() {
        val root = openKit()
        root.findViewById<View>(R.id.prism_kit_open_dialog)!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as PrismDialog
        assertTrue(dialog.isShowing)
        assertEquals("Leave meeting?", dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        val list = dialog.listView!!
        // The message is a list header, so list position = item index + 1.
        assertEquals(1, list.headerViewsCount)
        assertEquals(0, list.checkedItemPosition)
        assertEquals("Leave", dialog.getButton(DialogInterface.BUTTON_POSITIVE)!!.text.toString())
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL)!!.visibility)
        // Position 2, below the one header, is item 1, "Everyone".
        list.performItemClick(list, 2, 1)
        val result = root.findViewById<TextView>(R.id.prism_kit_result)!!
        assertEquals("Dialog: item Everyone", result.text.toString())
        // A single-choice click reports the item but keeps the dialog open. Only the positive
        // button confirms.
        assertTrue(dialog.isShowing)
        assertEquals(1, list.checkedItemPosition)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Confirm reports the checked index 1 and closes the dialog.
        assertEquals("Dialog: leave 1", result.text.toString())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun multiChoiceListKeepsItemIndicesBelowTheMessageHeader() {
        val context = ContextThemeWrapper(activity, R.style.ZMPrismTheme)
        val dialog = PrismDialog(context)
        val checked = booleanArrayOf(false, true)
        val changes = mutableListOf<Pair<Int, Boolean>>()
        ZMPrismDialogController.AlertParams(context).apply {
            message = "Pick any"
            items = arrayOf("One", "Two")
            multiChoice = true
            checkedItems = checked
            onCheckboxClickListener = PrismDialog2.OnItemCheckedListener { _, which, isChecked -> changes.add(which to isChecked) }
        }.apply(dialog.controller)
        dialog.show()
        val list = dialog.listView!!
        // With the header at position 0, item 1 "Two" sits at list position 2 and is checked from
        // checkedItems.
        list.adapter.getView(2, null, list)
        assertTrue(list.isItemChecked(2))
        assertFalse(list.isItemChecked(1))
        // Clicking list position 1 reports item index 0 to the listener, not the list position.
        list.performItemClick(list, 1, 0)
        assertEquals(listOf(0 to true), changes)
        // The click writes into the caller's checkedItems array: item 0 is now true as well.
        assertEquals(listOf(true, true), checked.toList())
        // With no buttons given, the button panel is expected to be gone.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.buttonPanel)!!.visibility)
    }
}
