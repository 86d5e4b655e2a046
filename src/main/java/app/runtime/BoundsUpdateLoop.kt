@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

// Runs the compose view's accessibility bounds-update loop.
class BoundsUpdateLoop(val composeHost: ComposeViewHost) {
    /**
     * Suspends for as long as the compose view's loop runs.
     */
    suspend fun run() {
        composeHost.composeView.boundsUpdatesAccessibilityEventLoop()
    }
}
