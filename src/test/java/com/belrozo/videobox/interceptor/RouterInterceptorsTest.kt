/*
 * Drives Router end to end under Robolectric and reads back the intents the application context
 * started. One test checks that, until the mainboard is started, the chat route sends the user to
 * the launcher with the chat's action and extras, and opens the chat itself once it is started.
 * The other checks that the registered permission service blocks only the whiteboard page while
 * the meeting context blocks it.
 */
package com.belrozo.videobox.interceptor

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.belrozo.videobox.IMActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.bridge.core.Router
import us.zoom.proguard.AppLifecycleNotifier
import us.zoom.proguard.ConfContextManager

@RunWith(RobolectricTestRunner::class)
class RouterInterceptorsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openChat(): Intent? {
        Router.build("/videobox/activity/mmChatInIM").withString("session", "s1").navigate(app)
        // Returns null when the navigation started nothing.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun chatRouteWaitsForTheMainboardThenOpens() {
        // Cold start and an unstarted mainboard: the launcher opens with the chat's extras instead.
        AppLifecycleNotifier.getMainboard().shutdown()
        // The navigation runs twice to show that a second attempt still redirects and starts
        // exactly one activity.
        for (i in 0..1) {
            val launcher = openChat()!!
            assertEquals("com.tornevo.core.activity.MainActivity", launcher.component!!.className)
            assertEquals(IMActivity.ACTION_SHOW_UNREAD_MESSAGE_MM, launcher.getStringExtra("actionForIMActivity"))
            assertEquals("s1", launcher.getBundleExtra("extrasForIMActivity")!!.getString("session"))
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, launcher.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
            assertNull(shadowOf(app).nextStartedActivity)
        }
        // Starting the mainboard lifts the redirect, so the same route now opens the chat with its
        // extras.
        AppLifecycleNotifier.getMainboard().startup(app.packageName, "zVideoApp", ByteArray(0), arrayOf(), 0)
        val chat = openChat()!!
        assertEquals(IMActivity::class.java.name, chat.component!!.className)
        assertEquals("s1", chat.getStringExtra("session"))
    }

    @Test
    fun permissionServiceRegisteredAtStartKeepsTheWhiteboardPageClosedWhileTheMeetingBlocksIt() {
        AppLifecycleNotifier.getMainboard().startup(app.packageName, "zVideoApp", ByteArray(0), arrayOf(), 0)
        fun openPage(page: String): Intent? {
            Router.build("/videobox/activity/integration").withString(Router.FRAGMENT_PATH, page).navigate(app)
            return shadowOf(app).nextStartedActivity
        }
        // The test needs a conference context to exist already, and the !! fails it otherwise.
        val conf = ConfContextManager.getInstance().getConfContext()!!
        conf.isWhiteboardBlocked = true
        try {
            assertNull(openPage("whiteboard"))
            assertEquals("docs", openPage("docs")!!.getStringExtra(Router.FRAGMENT_PATH))
        } finally {
            // The flag is restored in finally because the conference context is shared with later
            // tests. After that the whiteboard page opens again.
            conf.isWhiteboardBlocked = false
        }
        assertEquals("whiteboard", openPage("whiteboard")!!.getStringExtra(Router.FRAGMENT_PATH))
    }
}
