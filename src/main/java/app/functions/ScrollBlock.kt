package app.functions

import androidx.compose.foundation.gestures.ScrollScope

/** A scroll: the deltas it hands to its scope. */
typealias ScrollBlock = suspend ScrollScope.() -> Unit
