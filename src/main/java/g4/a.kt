package g4

import java.util.concurrent.ThreadFactory

/** Makes the background thread that watches for released image resources. */
class a(val kind: Int) : ThreadFactory {
    /**
     * Daemon, so this watcher thread never keeps the process alive.
     */
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "active-resources-$kind").apply { isDaemon = true }
}
