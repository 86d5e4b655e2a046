/*
 * Checks drawer items of MainActivity that open meeting screens: each check selects one item and
 * reads the result either from the activity it started (opened) or from the view placed in
 * main_content (content). texts gathers the strings of visible TextViews depth-first, so
 * assertions compare on-screen text in layout order. Several checks then push events straight in,
 * such as a user joining, a share starting or a link callback, and idle the main looper so the
 * screen reacts before the text is read again.
 */
package com.belrozo.videobox

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import com.belrozo.videobox.conference.ui.ZmConfActivity
import com.google.android.material.navigation.NavigationView
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.semanticsNodes
import us.zoom.meeting.multitasking.controller.ui.ZmMultitaskingViewContainer
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel.Companion.getViewModel
import us.zoom.proguard.RefreshDisplayShareSourceIntent
import us.zoom.proguard.ShareSessionHolder
import us.zoom.proguard.ShareSource
import us.zoom.zmsg.ptapp.callback.DeepLinkV2ManagerUI

/** The drawer items of the meeting SDK's screens: each opens its screen, as MainActivity joins it. */
@RunWith(RobolectricTestRunner::class)
class MeetingDrawerItemsTest {
    /**
     * Built in a field initialiser, so every test method gets its own resumed MainActivity, since
     * JUnit makes a fresh instance for each test and setup() runs create, start and resume.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun select(item: Int) {
        // Calls the activity's handler directly with the menu item instead of tapping the drawer,
        // then idles the looper so the work it posts runs.
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.nav_view)!!.menu.findItem(item))
        ShadowLooper.idleMainLooper()
    }

    /** The activity the item opened, shown by the host. */
    private fun opened(): Activity {
        // nextStartedActivity takes the intent that the item started; its class name is loaded by
        // reflection and built with that same intent, so the screen sees the extras the item gave
        // it.
        val intent = shadowOf(main).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /**
     * A hidden view yields nothing, nor do its children; a ViewGroup yields its children's texts
     * in index order; any view that is not a TextView yields nothing. A visible TextView with no
     * text yields "", as the profile check expects.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun content() = main.findViewById<ViewGroup>(R.id.main_content)!!

    @Test
    fun shareSelectorShowsTheStandardViewerThenPresentModeWithItsLabelForAUsersShare() {
        select(R.id.nav_share_selector)
        val conf = opened() as ZmConfActivity
        val root = conf.findViewById<View>(android.R.id.content)!!
        // Before any share starts, the standard viewer's only visible text is "Shared screen".
        assertEquals(listOf("Shared screen"), texts(root))

        // User 7, "Ann", joins instance 1, then a share owned by that same user starts; the view
        // model then swaps the viewer for present mode naming the sharer.
        ZmVideoMultiInstHelper.getConfInst(1).onUserJoined(CmmUser(7L, "Ann"))
        conf.getViewModel().sendIntent(RefreshDisplayShareSourceIntent.OnDataSharingStarted(ShareSessionHolder(ShareSource.NormalShareSource(1, 7L, 7L))))
        ShadowLooper.idleMainLooper()
        // The message argument prints the whole text list if containsAll fails.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Present mode", "Waiting for Ann to share")))
        assertFalse(texts(root).contains("Shared screen"))
    }

    @Test
    fun multitaskingOpensItsBottomSheetWhichShowsTheLoadingHint() {
        select(R.id.nav_multitasking)
        val sheet = content().getChildAt(0) as ZmMultitaskingViewContainer
        assertTrue(sheet.isOpen())
        assertEquals(listOf("Loading…"), texts(sheet))
    }

    @Test
    fun phoneShowsTheBannerAndTheFaxHistoryOfTheChosenFilter() {
        select(R.id.nav_phone)
        // The list is matched exactly, order and the repeated "All" included, so any added or
        // hidden visible TextView breaks this check.
        assertEquals(listOf("Fax history", "All", "All", "Unread", "Sent", "Received", "Failed", "No faxes",
            "Faxes you send and receive show here."), texts(content()))
        // Index 2 of the button group is the third filter, "Sent", matching the order "All",
        // "Unread", "Sent" in the texts above.
        val sent = (content().getChildAt(0) as ViewGroup).findViewById<ViewGroup>(R.id.vbButtonGroup)!!.getChildAt(2)
        sent.performClick()
        assertTrue(texts(content()).containsAll(listOf("Sent", "No sent faxes", "Faxes you send show here.")))
    }

    @Test
    fun callOutLabelOpensThePickerInSimpleActivityAndOtherAsksForItsLabel() {
        select(R.id.nav_call_out_label)
        val picker = opened()
        val root = picker.findViewById<View>(android.R.id.content)!!
        assertTrue(texts(root).containsAll(listOf("Call-out label", "None", "Mobile", "Home", "Office", "Other")))
        // The label target stays hidden until "Other" is chosen, then becomes visible after the
        // looper runs.
        assertEquals(View.GONE, picker.findViewById<View>(R.id.catCallOutLabelTarget)!!.visibility)
        picker.findViewById<View>(R.id.radioCallOutOther)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.catCallOutLabelTarget)!!.visibility)
    }

    @Test
    fun reportAProblemOpensThePickerAndBackAnswersTheCallerWithNoTypeChosen() {
        select(R.id.nav_report_problem)
        val page = opened()
        assertTrue(texts(page.findViewById<View>(android.R.id.content)!!).containsAll(listOf("Back", "What problem did you have?")))
        page.findViewById<View>(R.id.btnBack)!!.performClick()
        assertTrue(page.isFinishing)
        // Back finishes the page with a type extra of -1; the default of 0 means a result without
        // that extra would fail here.
        assertEquals(-1, shadowOf(page).resultIntent.getIntExtra("State_Reason_Type", 0))
    }

    @Test
    fun subscriptionBShowsScreenBWhoseFailedQueryOffersARetry() {
        select(R.id.nav_subscription_b)
        val compose = content().getChildAt(0) as ComposeView
        // Each call idles the looper first so recomposition has run, then reads the semantics
        // nodes from the compose view's first child.
        val nodes = { ShadowLooper.idleMainLooper(); (compose.getChildAt(0) as ViewRootForTest).semanticsNodes() }
        // Without a store the plans' query fails: screen B (unlike A) offers no plans but a retry.
        assertFalse(nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Annual" } == true })
        val toasts = ShadowToast.shownToastCount()
        // The last node with a click action is invoked; the shown-toast count must rise by exactly
        // one.
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun myProfileCopiesTheChatLinkTheMessengerMakes() {
        select(R.id.nav_my_profile)
        // The trailing "" is a visible text with nothing in it yet; after the callback the last
        // text must read "Link copied".
        assertEquals(listOf("My profile", "Copy link to chat with me", ""), texts(content()))
        (content().getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        // The messenger's answer is played here by hand, after the click, with a link and 0 as its
        // second argument; the screen must then copy that link to the clipboard.
        DeepLinkV2ManagerUI.getInstance().onMake1to1LinkCallback("https://chat.example/me", 0)
        ShadowLooper.idleMainLooper()
        assertEquals("Link copied", texts(content()).last())
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://chat.example/me", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
