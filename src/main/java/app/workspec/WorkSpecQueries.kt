package app.workspec

import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import androidx.work.Data
import androidx.room.RoomDatabase

/**
 * The work database's tag and progress lookups for a set of work ids (WorkManager keeps its own
 * private): each id's list in the map gets the rows found for it.
 */
class WorkSpecQueries(val database: RoomDatabase) {
    fun attachTags(byId: ArrayMap<String, ArrayList<Any?>>) =
        attach(byId, "SELECT tag, work_spec_id FROM worktag WHERE work_spec_id IN") { it.getString(0) }

    fun attachProgress(byId: ArrayMap<String, ArrayList<Any?>>) =
        attach(byId, "SELECT progress, work_spec_id FROM workprogress WHERE work_spec_id IN") { Data.fromByteArray(it.getBlob(0)) }

    private fun attach(byId: ArrayMap<String, ArrayList<Any?>>, select: String, value: (android.database.Cursor) -> Any?) {
        // With no ids the IN list would be empty SQL, so return first.
        if (byId.isEmpty()) return
        val ids = byId.keys.toList()
        // One placeholder per id: three ids give " (?,?,?)".
        val query = RoomSQLiteQuery.acquire(select + ids.joinToString(",", " (", ")") { "?" }, ids.size)
        // Bind positions start at 1.
        ids.forEachIndexed { i, id -> query.bindString(i + 1, id) }
        val cursor = dbQuery(database, query, false, null)
        try {
            while (cursor.moveToNext()) {
                // Column 1 is the work id; rows for ids not in the map are dropped.
                byId[cursor.getString(1)]?.add(value(cursor))
            }
        } finally {
            // Cursor and query are released even if reading a row throws.
            cursor.close()
            query.release()
        }
    }
}
