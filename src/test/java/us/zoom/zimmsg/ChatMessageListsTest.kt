package us.zoom.zimmsg

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import us.zoom.proguard.ZmMessengerInst
import us.zoom.zcontacts.ZmContactApp
import us.zoom.zimmsg.contacts.select.MMSelectContactsRecyclerView
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage

/**
 * Drives the drawer's message lists through MainActivity under Robolectric. The messenger is one
 * shared instance, so whatever a test leaves there is seen by the next one.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMessageListsTest {
    /**
     * Fails every test at construction if no messenger is set up.
     */
    private val messenger = ZmMessengerInst.getInstance().zoomMessenger!!
    private val opened = ArrayList<ActivityController<out Activity>>()

    @After
    fun closeScreensAndDropBookmarks() {
        opened.forEach { it.pause().stop().destroy() }
        // Drops every bookmark so the next test starts with none; pins and received messages are
        // not cleared here.
        messenger.starMessages.forEach { (session, times) -> times.forEach { messenger.discardStarMessage(session, it) } }
        // Runs the work queued by the teardown so it cannot reach the next test.
        idle()
    }

    /**
     * The main looper is paused under Robolectric: posted work runs only when this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun receive(session: String, guid: String, time: Long, text: String) =
        messenger.receiveMessage(session, ZoomMessage(guid, time, "$guid@xmpp", "Ann", text))

    /** Picks the drawer item as a user does; returns MainActivity, or the activity it opened. */
    private fun openFromDrawer(item: Int): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onNavigationItemSelected(main.requireViewById<NavigationView>(R.id.nav_view).menu.findItem(item))
        idle()
        // An item that starts no activity (contacts swaps the main content instead) gives
        // MainActivity itself.
        val next: Intent = shadowOf(main).nextStartedActivity ?: return main
        // Robolectric only records the start, so the activity is built from the intent's
        // component, with the intent, so its extras reach it.
        val controller = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
        opened.add(controller)
        idle()
        return controller.get()
    }

    private fun Activity.list(): RecyclerView = requireViewById(us.zoom.videomeetings.R.id.cml_list_view)

    /** The shown rows' texts (their message bodies). */
    private fun Activity.rows(): List<String> {
        val list = list()
        // Without a measure and layout the list has no children. At 480 by 2000 every row these
        // tests add fits; rows past 2000 pixels would not be listed.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        // Children without a message body view are skipped.
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(us.zoom.videomeetings.R.id.zm_mm_message_body)?.text?.toString()
        }
    }

    private fun Activity.row(text: String): View = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first {
            it.findViewById<TextView>(us.zoom.videomeetings.R.id.zm_mm_message_body)?.text == text
        }
    }

    /** Picks the entry of the menu dialog now shown. */
    private fun chooseFromMenu(entry: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val entries = dialog.listView
        // Matches on the shown label, so a renamed entry fails here; throws when the entry is
        // missing.
        val position = (0 until entries.adapter.count).first { entries.adapter.getItem(it).toString() == entry }
        entries.performItemClick(null, position, position.toLong())
        idle()
    }

    @Test
    fun bookmarksItemShowsTheBookmarkedMessagesOldestFirst() {
        receive("chat-a", "a1", 1_000L, "first note")
        receive("chat-a", "a2", 2_000L, "not bookmarked")
        receive("chat-b", "b1", 3_000L, "second note")
        // Starred newest first; the expected order shows the list sorts by message time, not by
        // star order.
        messenger.starMessage("chat-b", 3_000L)
        messenger.starMessage("chat-a", 1_000L)
        idle()
        val screen = openFromDrawer(R.id.nav_bookmarks)
        assertEquals("Bookmarks", screen.requireViewById<TextView>(us.zoom.videomeetings.R.id.cml_title).text.toString())
        assertEquals(listOf("first note", "second note"), screen.rows())
    }

    @Test
    fun removingABookmarkDropsItFromTheList() {
        receive("chat-c", "c1", 1_000L, "keep me")
        receive("chat-c", "c2", 2_000L, "drop me")
        messenger.starMessage("chat-c", 1_000L)
        messenger.starMessage("chat-c", 2_000L)
        idle()
        val screen = openFromDrawer(R.id.nav_bookmarks)
        screen.rows()
        // A tap on the message opens its menu: remove the bookmark, jump to the message.
        screen.row("drop me").performClick()
        idle()
        chooseFromMenu("Remove bookmark")
        assertEquals(listOf("keep me"), screen.rows())
        assertEquals(listOf(1_000L), messenger.starMessages["chat-c"])
        // The star on a bookmarked message offers the same.
        screen.row("keep me").requireViewById<View>(us.zoom.videomeetings.R.id.zm_mm_message_star).performClick()
        idle()
        chooseFromMenu("Remove bookmark")
        assertEquals(emptyList<String>(), screen.rows())
    }

    @Test
    fun anEmptyListShowsTheEmptyView() {
        val screen = openFromDrawer(R.id.nav_bookmarks)
        val found = ArrayList<View>()
        screen.window.decorView.findViewsWithText(found, "No bookmarks yet", View.FIND_VIEWS_WITH_TEXT)
        // single() fails if the text is found zero times or more than once.
        assertEquals(View.VISIBLE, found.single().visibility)
        assertEquals(View.GONE, screen.list().visibility)
    }

    @Test
    fun pinnedMessagesItemShowsTheLatestChatsPinsTopPinFirst() {
        receive("chat-p", "p1", 1_000L, "older, pinned on top")
        receive("chat-p", "p2", 2_000L, "newer, pinned before")
        // p2 is pinned before p1, yet p1 is expected first: the latest pin is on top.
        messenger.pinMessage("chat-p", "p2")
        messenger.pinMessage("chat-p", "p1")
        idle()
        val screen = openFromDrawer(R.id.nav_pinned_messages)
        assertEquals("Pinned messages", screen.requireViewById<TextView>(us.zoom.videomeetings.R.id.cml_title).text.toString())
        assertEquals(listOf("older, pinned on top", "newer, pinned before"), screen.rows())
        assertEquals(View.VISIBLE, screen.row("older, pinned on top").requireViewById<View>(us.zoom.videomeetings.R.id.zm_mm_message_pinned).visibility)
    }

    @Test
    fun pinsFollowTheChatAndRemovingFromHistoryDropsTheRow() {
        receive("chat-q", "q1", 1_000L, "pinned first")
        receive("chat-q", "q2", 2_000L, "pinned while open")
        messenger.pinMessage("chat-q", "q1")
        idle()
        val screen = openFromDrawer(R.id.nav_pinned_messages)
        assertEquals(listOf("pinned first"), screen.rows())
        // Pinned while the screen is open; the list must update itself, putting the new pin on
        // top.
        messenger.pinMessage("chat-q", "q2")
        idle()
        assertEquals(listOf("pinned while open", "pinned first"), screen.rows())
        screen.row("pinned first").performClick()
        idle()
        chooseFromMenu("Remove from history")
        assertEquals(listOf("pinned while open"), screen.rows())
        assertEquals(listOf("q2"), messenger.getSessionById("chat-q")!!.pinMessageHistory.map { it.message.guid })
    }

    @Test
    fun contactsItemShowsTheChatAppsPickerWhichOffersToBrowseAppsWhenThereAreNone() {
        // Set before opening, as the empty view's button opens this address.
        ZmContactApp.getInstance().chatBotsUrl = "https://apps.example.org/chat"
        val main = openFromDrawer(R.id.nav_contacts)
        idle()
        // The contacts item starts no activity, so the picker is the first child of MainActivity's
        // content.
        val picker = main.requireViewById<android.view.ViewGroup>(R.id.main_content).getChildAt(0) as MMSelectContactsRecyclerView
        assertEquals(0, picker.adapter!!.itemCount)
        // The empty view's button opens the chat apps page.
        picker.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        val browse = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://apps.example.org/chat", browse.dataString)
    }
}
