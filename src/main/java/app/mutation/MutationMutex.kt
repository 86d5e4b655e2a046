package app.mutation

/** Lets one scroll run at a time, a more urgent one cancelling the other. */
typealias MutationMutex = androidx.compose.foundation.MutatorMutex
