/*
 * Gives Java callers a snapshot MutableState with an explicit mutation policy, built through
 * mutableStateOf.
 */
package app.state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

/** Makes snapshot states. */
object StateFactory {
    @JvmStatic
    fun createState(initial: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(initial, policy)
}
