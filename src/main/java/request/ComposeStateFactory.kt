package request

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Removes system ids from the work database: kind 3 of one generation of a work item, kind 4 of all its generations. */
class ComposeStateFactory(db: RoomDatabase, val kind: Int) : SharedSQLiteStatement(db) {
    /**
     * Any kind other than 3 uses the all-generations query, which binds only the work spec id.
     */
    override fun createQuery(): String = if (kind == 3) {
        "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?"
    } else {
        "DELETE FROM SystemIdInfo where work_spec_id=?"
    }
}
