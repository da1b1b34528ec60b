/*
 * Reads and replaces the rows of tenancy_table through a database object. A read returns every row
 * as a tenancy row object, ordered by ascending id, with SQL NULLs kept as null strings. A replace
 * deletes all rows and inserts the new list inside a single transaction.
 */
package app.tenancy;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import r4.d0_2;

public final class TenancyRepository implements TenancyDao {
    public final d0_2 dataSource;
    public final q5.b_2 tenancyQueries;
    public final q5.v_2 tenancyActions;

    public TenancyRepository(d0_2 dataSource) {
        this.dataSource = dataSource;
        this.tenancyQueries = new q5.b_2(this, dataSource, 13);
        this.tenancyActions = new q5.v_2(this, dataSource, 5);
    }

    @Override
    public final List<DatabaseTenancy> getAllTenancies() {
        ArrayList<DatabaseTenancy> list = new ArrayList<>();
        // Columns are looked up by name, so the result does not depend on the table's column
        // order; a missing column throws before any row is read.
        Cursor cursor = dataSource.query("SELECT * FROM tenancy_table ORDER BY id ASC", null);
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int tenancyIndex = cursor.getColumnIndexOrThrow("tenancy");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int thumbnailIndex = cursor.getColumnIndexOrThrow("thumbnail");
            int countryIndex = cursor.getColumnIndexOrThrow("country");
            // An empty table gives an empty list, never null.
            while (cursor.moveToNext()) {
                list.add(new DatabaseTenancy(cursor.getInt(idIndex),
                        cursor.isNull(tenancyIndex) ? null : cursor.getString(tenancyIndex),
                        cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                        cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex),
                        cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex)));
            }
        } finally {
            // Closed in finally, so the cursor is released even when a column lookup or a read
            // throws.
            cursor.close();
        }
        return list;
    }

    @Override
    public final void replaceTenancies(List<DatabaseTenancy> tenancies) {
        // Because the delete and the insert share one transaction, an insert that throws rolls
        // back the delete and the old rows remain; an empty list leaves the table empty.
        dataSource.runInTransaction(() -> {
            dataSource.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tenancy_table");
            tenancyQueries.insert(tenancies);
        });
    }
}
