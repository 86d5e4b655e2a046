package us.zoom.proguard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The chat session a message list shows, while its screen lives. */
class ChatSessionModel {
    private var messengerInst: ZmMessengerInst? = null
    /**
     * Before init and after the screen is destroyed there is no messenger, so isE2E gives false.
     * sessionId and isGroup stay set.
     */
    private var sessionId = ""
    private var isGroup = false

    fun init(messengerInst: ZmMessengerInst, sessionId: String, isGroup: Boolean) {
        this.messengerInst = messengerInst
        this.sessionId = sessionId
        this.isGroup = isGroup
    }

    /** Forgets the session when the screen is destroyed. */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Drops the messenger so the model stops reaching it once the screen is gone.
                messengerInst = null
            }
        })
    }

    /** Whether the session is end-to-end encrypted. */
    fun isE2E(): Boolean = messengerInst?.zoomMessenger?.getSessionById(sessionId)?.isE2EChat == true
}
