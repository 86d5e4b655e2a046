package us.zoom.prism

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.navigation.NavigationView
import com.tornevo.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.checkbox.ZMPrismCheckBox
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.navigationbar.ZMPrismNavigationBar
import us.zoom.prism.segmentedbuttons.ZMPrismSegmentedButtons
import us.zoom.prism.slider.ZMPrismSlider
import us.zoom.prism.tab.ZMPrismTabLayout
import us.zoom.prism.tablelist.ZMPrismTableList
import us.zoom.prism.text.textfield.ZMPrismTextField
import us.zoom.proguard.BadgeView

@RunWith(RobolectricTestRunner::class)
class PrismKitViewsTest {
    private fun openKit(): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = activity.findViewById<NavigationView>(com.tornevo.core.R.id.nav_view)!!.menu
        activity.onNavigationItemSelected(menu.findItem(com.tornevo.core.R.id.nav_prism_kit))
        ShadowLooper.idleMainLooper()
        return activity.findViewById<View>(R.id.prism_kit_root)!!
    }

    @Test
    fun drawerItemShowsTheKitAndItsControlsRespond() {
        val root = openKit()
        val button = root.findViewById<ZMPrismButton>(R.id.prism_kit_button)!!
        button.toggle()
        assertTrue(button.isChecked)
        val image = root.findViewById<ZMPrismImageView>(R.id.prism_kit_image)!!
        assertTrue(image.isCheckable())
        image.toggle()
        assertTrue(image.isChecked)
        val checkBox = root.findViewById<ZMPrismCheckBox>(R.id.prism_kit_checkbox)!!
        checkBox.performClick()
        assertEquals(ZMPrismCheckBox.STATE_CHECKED, checkBox.checkedState)
        val segments = root.findViewById<ZMPrismSegmentedButtons>(R.id.prism_kit_segments)!!
        assertEquals(listOf("Day", "Week", "Month"), segments.segments.map { it.text.toString() })
        assertEquals(listOf("Day"), segments.getCheckedSegments().map { it.text.toString() })
        val tabs = root.findViewById<ZMPrismTabLayout>(R.id.prism_kit_tabs)!!
        assertEquals(2, tabs.tabs.size)
        val navigation = root.findViewById<ZMPrismNavigationBar>(R.id.prism_kit_navigation)!!
        assertEquals(listOf("Home", "Chat", "More"), navigation.navigationItems.map { it.text.toString() })
        val table = root.findViewById<ZMPrismTableList>(R.id.prism_kit_table)!!
        assertEquals(3, table.adapter.itemCount)
        assertNotNull(root.findViewById<ZMPrismSlider>(R.id.prism_kit_slider)!!)
    }

    @Test
    fun buttonChecksOnlyWhenCheckableAndTellsItsListenerOfChanges() {
        val button = ZMPrismButton(RuntimeEnvironment.getApplication())
        val changes = mutableListOf<Boolean>()
        button.setOnCheckedChangeListener { changes.add(it) }
        // A new button is not checkable: toggle does nothing and the listener is not called.
        button.toggle()
        assertFalse(button.isChecked)
        button.isCheckable = true
        button.isChecked = true
        // Setting the same value twice reports one change only.
        button.isChecked = true
        button.toggle()
        // true comes from setting isChecked, false from toggle.
        assertEquals(listOf(true, false), changes)
        assertTrue(button.drawableState.contains(android.R.attr.state_checkable))
    }

    @Test
    fun layoutsOrderChildrenForAccessibility() {
        val root = openKit()
        // The button's direct parent must be the ZMPrismFrameLayout whose node info is built
        // below.
        val frame = root.findViewById<ZMPrismButton>(R.id.prism_kit_button)!!.parent as ZMPrismFrameLayout
        // Building the frame's node info is what sets its children's traversal order, so it is
        // called by hand here.
        frame.onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo())
        val button = root.findViewById<View>(R.id.prism_kit_button)!!
        // The button is read after the image, and the image has no predecessor.
        assertEquals(R.id.prism_kit_image, button.accessibilityTraversalAfter)
        assertEquals(View.NO_ID, root.findViewById<View>(R.id.prism_kit_image)!!.accessibilityTraversalAfter)
    }

    @Test
    fun navigationBadgesShowCountsCappedAtTheMaximum() {
        val bar = ZMPrismNavigationBar(RuntimeEnvironment.getApplication())
        bar.badgeStyle = ZMPrismNavigationBar.BADGE_STYLE_NUMBER
        val items = List(3) { ZMPrismNavigationBar.NavigationItem().apply { text = "Item $it" } }
        bar.setItems(items)
        // viewRef is read only after setItems, which gives each item its view.
        items[0].badgeCount = 5
        items[1].badgeCount = 120
        val badge = { i: Int -> items[i].viewRef!!.get()!! }
        assertEquals("5", badge(0).badgeText.toString())
        // A count of 5 shows as is, while 120 is capped to "99+". An item with no count hides its
        // text.
        assertEquals("99+", badge(1).badgeText.toString())
        assertEquals(View.GONE, badgeTextView(badge(2)).visibility)
        // In dot style the text is empty but the text view stays visible.
        bar.badgeStyle = ZMPrismNavigationBar.BADGE_STYLE_DOT
        assertEquals("", badge(0).badgeText.toString())
        assertEquals(View.VISIBLE, badgeTextView(badge(0)).visibility)
    }

    /**
     * Relies on the badge layout: the first child is a frame whose second child is the text.
     */
    private fun badgeTextView(view: BadgeView): TextView {
        val frame = view.getChildAt(0) as ViewGroup
        return frame.getChildAt(1) as TextView
    }

    @Test
    fun navigationSelectionFollowsItsItemWhenAnEarlierOneIsRemoved() {
        val bar = ZMPrismNavigationBar(RuntimeEnvironment.getApplication())
        val items = List(3) { ZMPrismNavigationBar.NavigationItem().apply { text = "Item $it" } }
        bar.setItems(items)
        val events = mutableListOf<String>()
        bar.setOnNavigationItemSelectListener(object : ZMPrismNavigationBar.OnNavigationItemSelectListener {
            override fun onItemSelected(item: ZMPrismNavigationBar.NavigationItem, parent: ZMPrismNavigationBar) {
                events.add("+${item.text}")
            }

            override fun onItemUnselected(item: ZMPrismNavigationBar.NavigationItem, parent: ZMPrismNavigationBar) {
                events.add("-${item.text}")
            }
        })
        bar.selectItem(items[1])
        bar.selectItem(items[2])
        // Removing an earlier item keeps Item 2 selected, now at index 1, and fires no events.
        bar.removeItemAt(0)
        assertEquals("Item 2", bar.getSelectedTab()!!.text)
        // Selecting Item 2 first unselects Item 1.
        assertEquals(listOf("+Item 1", "-Item 1", "+Item 2"), events)
        assertTrue(items[2].viewRef!!.get()!!.checked)
    }

    @Test
    fun singleSelectionSegmentsKeepOneCheckedAcrossInsertsAndRemovals() {
        val segments = ZMPrismSegmentedButtons(RuntimeEnvironment.getApplication())
        val list = List(3) { ZMPrismSegmentedButtons.Segment().apply { text = "S$it" } }
        segments.addSegments(list)
        assertEquals("S1", list[1].getViewRef()!!.get()!!.text.toString())
        segments.selectSegmentAt(1)
        // Inserting at 0 shifts every index. Selecting by object still leaves exactly one segment
        // checked.
        segments.addSegment(ZMPrismSegmentedButtons.Segment().apply { text = "New" }, 0)
        segments.selectSegment(list[2])
        assertEquals(listOf("S2"), segments.getCheckedSegments().map { it.text.toString() })
        // After "New" is removed, selecting S0 unchecks S2.
        segments.removeSegmentAt(0)
        segments.selectSegment(list[0])
        assertEquals(listOf("S0"), segments.getCheckedSegments().map { it.text.toString() })
    }

    @Test
    fun multiSelectionSegmentsToggle() {
        val segments = ZMPrismSegmentedButtons(RuntimeEnvironment.getApplication())
        segments.setMultiSelection(true)
        val list = List(2) { ZMPrismSegmentedButtons.Segment().apply { text = "S$it" } }
        segments.addSegments(list)
        segments.selectSegmentAt(0)
        segments.selectSegmentAt(1)
        assertEquals(2, segments.getCheckedSegments().size)
        // In multi-selection, selecting a checked segment unchecks it.
        segments.selectSegmentAt(0)
        assertEquals(listOf(list[1]), segments.getCheckedSegments())
    }

    @Test
    fun tabSelectionFollowsItsTabWhenAnEarlierOneIsRemoved() {
        val tabs = ZMPrismTabLayout(RuntimeEnvironment.getApplication())
        val list = List(3) { ZMPrismTabLayout.Tab().apply { text = "T$it" } }
        tabs.addTabs(list)
        tabs.selectTab(2)
        // Removing tab 0 moves the selected index from 2 to 1 with the same tab.
        tabs.removeTab(0)
        assertEquals(1, tabs.selectedIndex)
        assertTrue(list[2].view!!.get()!!.isChecked)
    }

    @Test
    fun sliderLabelsShowDecimalsOnlyWhenAsked() {
        val slider = ZMPrismSlider(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ZMPrismTheme))
        // The formatter reads showDecimals when it formats, so setting the flag after creating the
        // formatter still applies.
        val formatter = slider.DecimalLabelFormatter()
        // Without decimals the value rounds: 2.6 gives "3". With decimals, 2.5 gives two places
        // ("2.50") but a whole 3 shows "3".
        assertEquals("3", formatter.getFormattedValue(2.6f))
        slider.showDecimals = true
        assertEquals("2.50", formatter.getFormattedValue(2.5f))
        assertEquals("3", formatter.getFormattedValue(3f))
    }

    @Test
    fun textFieldShowsClearIconWithTextAndStateIconsOnSuccessOrError() {
        val field = ZMPrismTextField(RuntimeEnvironment.getApplication())
        // Relies on the layout: child 1 is the input box, and that box's child 2 is the end icon.
        val box = field.getChildAt(1) as ViewGroup
        val endIcon = box.getChildAt(2) as ImageView
        assertFalse(endIcon.isShown && endIcon.visibility == View.VISIBLE)
        field.editText.setText("abc")
        assertEquals(View.VISIBLE, endIcon.visibility)
        endIcon.performClick()
        assertEquals("", field.editText.text.toString())
        assertEquals(View.GONE, endIcon.visibility)
        // fieldState 2 keeps the end icon visible as a state icon with no click listener, so it no
        // longer clears text.
        field.fieldState = 2
        assertEquals(View.VISIBLE, endIcon.visibility)
        assertFalse(endIcon.hasOnClickListeners())
    }
}
