package us.zoom.proguard

import com.belrozo.videobox.mainboard.Mainboard

/**
 * Stand-in for the meeting SDK's native core (mainboard, message loop and native callbacks), which
 * cannot be had. It keeps the core's state in Java and plays the part of the meeting server: once
 * the core has passed init stage 1 it reports the init status "ready" (status code 8, value 1), and
 * each time the meeting UI comes to the front after that, the command to enter the meeting room
 * (command 8, value 1). The registered handlers get them on the next idle dispatch of the message
 * loop.
 */
object AppLifecycleNotifier {
    const val CODE_INIT = 8
    const val CMD_ROOM = 8

    /** A receiver of the core's callbacks. */
    interface Handler {
        fun onStatus(code: Int, status: Int) {}

        fun onCommand(cmd: Int, value: Int) {}
    }

    /** Stand-in for the native message loop: each idle dispatch delivers the callbacks queued so far. */
    class MessageLoop {
        internal val queue = ArrayDeque<(Handler) -> Unit>()

        fun dispatchIdleMessage() {
            while (true) {
                val call = synchronized(queue) { queue.removeFirstOrNull() } ?: return
                handlers.toList().forEach(call)
            }
        }
    }

    /** The app's foreground state as the core sees it. */
    class AppStateNotifier {
        var isActive = false
            private set

        fun notifyAppActive() {
            isActive = true
            if (initStage >= 1) {
                post { it.onCommand(CMD_ROOM, 1) }
            }
        }

        fun notifyAppInactive() {
            isActive = false
        }
    }

    private val mainboard = Mainboard()
    private val messageLoop = MessageLoop()
    private val appStateNotifier = AppStateNotifier()
    private val handlers = java.util.concurrent.CopyOnWriteArrayList<Handler>()
    private var initStage = 0

    fun getMainboard() = mainboard

    fun getMessageLoop() = messageLoop

    fun getDispatchProvider() = messageLoop

    fun appStateNotifier() = appStateNotifier

    fun initialize() {
        initStage = 0
    }

    fun setInitStage(stage: Int) {
        initStage = stage
        if (stage == 1) {
            post { it.onStatus(CODE_INIT, 1) }
        }
    }

    private fun post(call: (Handler) -> Unit) {
        synchronized(messageLoop.queue) { messageLoop.queue.addLast(call) }
    }

    fun registerHandler(handler: Handler) {
        handlers.addIfAbsent(handler)
    }

    fun unregisterHandler(handler: Handler) {
        handlers.remove(handler)
    }

    fun release() {
        initStage = 0
        synchronized(messageLoop.queue) { messageLoop.queue.clear() }
    }
}
