package com.tornevo.core.firebase

import app.async.ContentBinding
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import push.PushNotification

/** Shows each push message's data as a notification. */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val gson = Gson()
        // The data map goes through JSON so that Gson fills the notification fields whose names
        // match the data keys.
        val notification = gson.fromJson(gson.toJson(message.data), PushNotification::class.java)
        ContentBinding(this).showNotification(notification)
    }
}
