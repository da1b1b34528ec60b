package collection

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import app.measurement.CollectionDao
import app.measurement.CollectionEntry
import java.util.concurrent.Callable

/**
 * Runs a collection_table query for Room's flows: [mode] 3 gives the first row or null, any other
 * mode every row, oldest first as the query orders them. The query is released after each run.
 */
class CollectionQueryCallable<T>(
    private val dao: CollectionDao,
    private val query: RoomSQLiteQuery,
    private val mode: Int
) : Callable<T> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): T {
        val cursor = dao.database.query(query, null)
        try {
            val rows = ArrayList<CollectionEntry>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(read(cursor))
                if (mode == 3) break
            }
            return (if (mode == 3) rows.firstOrNull() else rows) as T
        } finally {
            cursor.close()
        }
    }

    private fun read(cursor: Cursor): CollectionEntry {
        val uid = cursor.getColumnIndexOrThrow("point_uid")
        val type = cursor.getColumnIndexOrThrow("type")
        val data = cursor.getColumnIndexOrThrow("data")
        return CollectionEntry(
            cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
            if (cursor.isNull(uid)) null else cursor.getString(uid),
            cursor.getInt(cursor.getColumnIndexOrThrow("is_sent")) != 0,
            if (cursor.isNull(type)) null else cursor.getString(type),
            cursor.getInt(cursor.getColumnIndexOrThrow("tenancy_id")),
            if (cursor.isNull(data)) null else cursor.getString(data)
        )
    }
}
