/*
 * Lets scrolling code drive any target the same way: run a block under a MutatePriority, map each
 * float delta through transform, and ask whether it can still move either way.
 */
package app.binding

import app.functions.ScrollBlock
import androidx.compose.foundation.MutatePriority

/** Something scrolled by deltas: a block runs under a priority, each delta goes through transform. */
interface ScrollableTarget {
    suspend fun runOnDispatcher(priority: MutatePriority, block: ScrollBlock)

    fun isInProgress(): Boolean

    fun canMoveForward(): Boolean

    fun transform(delta: Float): Float

    fun canMoveBackward(): Boolean
}
