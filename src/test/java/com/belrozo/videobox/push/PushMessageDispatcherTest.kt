package com.belrozo.videobox.push

import android.app.NotificationManager
import android.content.Context
import com.belrozo.videobox.ZMFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageDispatcherTest {
    private val manager = RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun receive(data: Map<String, String>) {
        val service = Robolectric.setupService(ZMFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(data))
    }

    @Test
    fun phoneFaxPushPostsTheNewFaxNotification() {
        receive(mapOf("phoneFax" to "1", "mb" to "fax-account"))

        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("New fax", shadowOf(posted[0]).contentTitle)
        assertEquals("Zoom", shadowOf(posted[0]).contentText)
    }

    @Test
    fun faxPushWithBlankAccountOrOtherTagPostsNothing() {
        receive(mapOf("phoneFax" to "1", "mb" to "  "))
        receive(mapOf("mb" to "fax-account"))

        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
