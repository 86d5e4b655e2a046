package store

/** A request queued for the message actor (variant 12 of app.dispatch2.DialogBinding); its consumer decides what it does. */
interface StoreMessage
