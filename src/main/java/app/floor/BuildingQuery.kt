package app.floor

import androidx.core.database.getDoubleOrNull
import java.util.concurrent.Callable

/**
 * Reads building_table through the database [holder] holds, with [query] bound by the caller; Room runs it again
 * whenever the table changes. Kind 0 (the building view model's) reads the first row, or null when no row matches.
 */
class BuildingQuery(
    @JvmField val holder: RepositoryHolder,
    @JvmField val query: room.Query,
    @JvmField val kind: Int
) : Callable<BuildingSetupItem?> {

    override fun call(): BuildingSetupItem? {
        val cursor = holder.database.query(query, null)
        try {
            if (!cursor.moveToFirst()) return null
            return BuildingSetupItem(
                cursor.getString(cursor.getColumnIndexOrThrow("uid")),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getDoubleOrNull(cursor.getColumnIndexOrThrow("latitude")),
                cursor.getDoubleOrNull(cursor.getColumnIndexOrThrow("longitude"))
            )
        } finally {
            cursor.close()
        }
    }

    /** The query goes back to Room's pool once nothing can run it again, as Room's generated flows do. */
    protected fun finalize() {
        query.release()
    }
}
