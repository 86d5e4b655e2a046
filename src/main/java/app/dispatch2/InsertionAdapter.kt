package app.dispatch2

import androidx.room.RoomDatabase

/** The insertion adapter of one WorkManager DAO over [database]; [kind] selects the entity. */
class InsertionAdapter(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
