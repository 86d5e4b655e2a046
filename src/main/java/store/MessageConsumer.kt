package store

/** What the message actor (variant 12 of app.dispatch2.DialogBinding) does with each message it drains. */
typealias MessageConsumer = suspend (StoreMessage) -> Unit
