package app.state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** Makes snapshot states. */
object StateFactory {
    /**
     * policy decides whether setting a new value counts as a change.
     */
    @JvmStatic
    fun createState(initial: Any?, policy: SnapshotMutationPolicy<Any?>): StateHolder = mutableStateOf(initial, policy)
}
