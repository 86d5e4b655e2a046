/*
 * Play services task failure listener that behaves according to mode: mode 0 stops all
 * TaskDispatcher work, and any other mode passes its target and the exception to
 * RemoteConfigManager.a.
 */
package app.billing.ui

import app.registry.TaskDispatcher
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.perf.config.RemoteConfigManager

class TaskFailureHandler(val target: Any, val mode: Int) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        // target must be a String for mode 0 and a RemoteConfigManager otherwise, or the cast
        // throws ClassCastException.
        when (mode) {
            0 -> {
                StringBuilder("addOnFailureListener ").append(target as String).append(" ")
                exception.localizedMessage
                exception.message
                TaskDispatcher.stopAll()
            }
            else -> {
                // RemoteConfigManager call
                RemoteConfigManager.a(target as RemoteConfigManager, exception)
            }
        }
    }
}
