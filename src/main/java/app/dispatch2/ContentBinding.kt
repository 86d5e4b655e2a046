package app.dispatch2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.SystemIdInfo

/** Stores a work item's system (alarm or job) id in the work database's SystemIdInfo table. */
class ContentBinding(db: RoomDatabase, val kind: Int) : EntityInsertionAdapter<SystemIdInfo>(db) {
    /**
     * OR REPLACE means a row that conflicts on the table's key overwrites the old row instead of
     * failing.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: SystemIdInfo) {
        // Bind indexes count from 1 and follow the column order in the query above.
        statement.bindString(1, entity.workSpecId)
        statement.bindLong(2, entity.generation.toLong())
        statement.bindLong(3, entity.systemId.toLong())
    }
}
