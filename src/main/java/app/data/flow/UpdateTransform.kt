@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * The update DataFlowAdapter hands its store: the caller's transform runs on the current
 * preferences, and what it returns is frozen before the store writes it.
 */
class UpdateTransform(
    private val transform: suspend (Preferences) -> Preferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        // The transform has to return MutablePreferences. Any other Preferences fails the cast
        // below with a ClassCastException before anything is returned.
        val updated = transform(preferences)
        (updated as MutablePreferences).freeze()
        return updated
    }
}
