package app.state

/** A snapshot state whose value can be read and set. */
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
