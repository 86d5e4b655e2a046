package app.mutation

/** How urgently a scroll takes the mutex. */
typealias MutationPriority = androidx.compose.foundation.MutatePriority
