package notification

import android.app.Notification

/** The action builder call that API 28 added; ListBinding2's actions have no semantic action. */
object NotificationSemanticApi {
    fun setSemanticAction(builder: Notification.Action.Builder) {
        // Always none, so no action here has a semantic meaning.
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE)
    }
}
