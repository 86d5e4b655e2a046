package app.binding

/**
 * Run once when the scope of the message actor (variant 12 of app.dispatch2.DialogBinding) completes,
 * with the cause it failed or was cancelled with, or null when it completed normally.
 */
typealias CompletionCallback = (Throwable?) -> Unit
