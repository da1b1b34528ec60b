// Stands for Room's entity adapters under a merged minified name (kind 1 androidx.room.EntityInsertionAdapter,
// kind 0 androidx.room.EntityDeletionOrUpdateAdapter), binding through sqlite.TenancyDaoImpl.
package room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class StatementAdapter extends SharedSQLiteStatement {
    /**
     * The kind is stored but read nowhere here, so each instance has both the insertion and the
     * update/delete methods, unlike Room's two separate adapter classes.
     */
    public final int kind;

    public StatementAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * This is public here, where SharedSQLiteStatement declares createQuery protected.
     */
    @Override
    public abstract String createQuery();

    public abstract void bind(sqlite.TenancyDaoImpl statement, Object entity);

    /** EntityInsertionAdapter.insert */
    public final void insert(Object entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(new sqlite.TenancyDaoImpl(stmt), entity);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    /** EntityInsertionAdapter.insert(Iterable), under the name the code calls it by. */
    public final void insertAll(Iterable<?> entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            for (Object entity : entities) {
                bind(new sqlite.TenancyDaoImpl(stmt), entity);
                stmt.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }

    /** EntityDeletionOrUpdateAdapter.handle */
    public final int handle(Object entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(new sqlite.TenancyDaoImpl(stmt), entity);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }

    /** EntityDeletionOrUpdateAdapter.handleMultiple, under the name the code calls it by. */
    public final int update(Iterable<?> entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            int total = 0;
            for (Object entity : entities) {
                bind(new sqlite.TenancyDaoImpl(stmt), entity);
                total += stmt.executeUpdateDelete();
            }
            return total;
        } finally {
            release(stmt);
        }
    }
}
