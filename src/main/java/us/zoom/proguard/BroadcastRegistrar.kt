/*
 * Passes every registration through ContextCompat with the not-exported flag, so no caller can
 * leave it out. Permission and handler are passed through as given, and a null handler delivers on
 * the main thread.
 */
package us.zoom.proguard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import androidx.core.content.ContextCompat

/** Registers the IPC receivers: not exported, since only the other processes of the app send to them. */
object BroadcastRegistrar {
    fun registerReceiver(ctx: Context, receiver: BroadcastReceiver, filter: IntentFilter, permission: String?, handler: Handler?) {
        ContextCompat.registerReceiver(ctx, receiver, filter, permission, handler, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
