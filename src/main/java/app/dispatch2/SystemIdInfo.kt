package app.dispatch2

/** The row DialogBinding reads from and writes to WorkManager's SystemIdInfo table. */
typealias SystemIdInfo = androidx.work.impl.model.SystemIdInfo
