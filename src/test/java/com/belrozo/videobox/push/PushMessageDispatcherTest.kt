package com.belrozo.videobox.push

import android.app.NotificationManager
import android.content.Context
import com.belrozo.videobox.IntegrationActivity
import com.belrozo.videobox.ZMFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.zoom.proguard.IntentActions

@RunWith(RobolectricTestRunner::class)
class PushMessageDispatcherTest {
    private val manager = RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun receive(data: Map<String, String>) {
        // Each message goes to a new service created by setupService.
        val service = Robolectric.setupService(ZMFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(data))
    }

    @Test
    fun phoneFaxPushPostsTheNewFaxNotification() {
        // A fax notification needs "phoneFax" set to "1" and a non-blank "mb".
        receive(mapOf("phoneFax" to "1", "mb" to "fax-account"))

        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("New fax", shadowOf(posted[0]).contentTitle)
        assertEquals("Zoom", shadowOf(posted[0]).contentText)
    }

    @Test
    fun meetingCallPushPostsTheIncomingCallNotification() {
        // The body is split on semicolons. Its last field becomes the notification text, and the
        // whole body goes on as callBody.
        val body = "1;2;3;4;0;6;7;Alice"
        receive(mapOf("body" to body, "caption" to "Call", "time" to System.currentTimeMillis().toString()))

        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Incoming meeting call", shadowOf(posted[0]).contentTitle)
        assertEquals("Alice", shadowOf(posted[0]).contentText)
        val intent = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(IntegrationActivity::class.java.name, intent.component!!.className)
        assertEquals(IntentActions.INCOMING_CALL_ACTION, intent.action)
        assertEquals(body, intent.getStringExtra("callBody"))
    }

    @Test
    fun faxPushWithBlankAccountOrOtherTagPostsNothing() {
        // An "mb" of only spaces counts as blank. A message without the "phoneFax" tag is not
        // treated as a fax.
        receive(mapOf("phoneFax" to "1", "mb" to "  "))
        receive(mapOf("mb" to "fax-account"))

        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
