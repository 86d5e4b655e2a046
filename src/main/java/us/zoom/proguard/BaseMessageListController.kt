package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener

/** A message list's controller as a messenger listener: session updates reach it while its list is shown. */
abstract class BaseMessageListController(private val fragment: Fragment) : SimpleZoomMessengerUIListener(), MessageListController {
    override fun onNotify_ChatSessionUpdate(sessionId: String?) {
        // Updates that arrive while the fragment is not added are dropped, not queued.
        if (fragment.isAdded) {
            onSessionUpdated(sessionId)
        }
    }
}
