// Stands for Room's entity adapters under their merged minified name: kind 1 is androidx.room.EntityInsertionAdapter,
// kind 0 androidx.room.EntityDeletionOrUpdateAdapter. Both are SharedSQLiteStatement subclasses whose work is
// acquire, bind (o), execute, release; e = createQuery.
package r4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;

public abstract class k_2 extends SharedSQLiteStatement {
    /**
     * The kind is stored but read nowhere here, so every instance has both the insertion and the
     * update/delete methods, unlike Room's two separate adapter classes.
     */
    public final int kind;

    public k_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public abstract String e();

    /**
     * The binder gets a w4.h_2 wrapping the statement, not the SupportSQLiteStatement that Room's
     * bind receives.
     */
    public abstract void o(w4.h_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return e();
    }

    /** EntityInsertionAdapter.insert */
    public final void insert(Object entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            o(new w4.h_2(stmt), entity);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    /** EntityInsertionAdapter.insert(Iterable) */
    public final void insert(Iterable<?> entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            for (Object entity : entities) {
                o(new w4.h_2(stmt), entity);
                stmt.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }

    /** EntityInsertionAdapter.insertAndReturnId */
    public final long insertAndReturnId(Object entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            o(new w4.h_2(stmt), entity);
            return stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    /** EntityInsertionAdapter.insertAndReturnIdsList */
    public final List<Long> insertAndReturnIdsList(Iterable<?> entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            List<Long> ids = new ArrayList<>();
            for (Object entity : entities) {
                o(new w4.h_2(stmt), entity);
                ids.add(stmt.executeInsert());
            }
            return ids;
        } finally {
            release(stmt);
        }
    }

    /** EntityDeletionOrUpdateAdapter.handle */
    public final int handle(Object entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            o(new w4.h_2(stmt), entity);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }

    /** EntityDeletionOrUpdateAdapter.handleMultiple */
    public final int handleMultiple(Iterable<?> entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            int total = 0;
            for (Object entity : entities) {
                o(new w4.h_2(stmt), entity);
                total += stmt.executeUpdateDelete();
            }
            return total;
        } finally {
            release(stmt);
        }
    }

    /** The insert under the name the code calls it by (insertAll = EntityInsertionAdapter.insert(Iterable)). */
    public final void insertAll(Iterable<?> entities) {
        insert(entities);
    }

    /** The update under the name the code calls it by (update = EntityDeletionOrUpdateAdapter.handleMultiple). */
    public final int update(Iterable<?> entities) {
        return handleMultiple(entities);
    }
}
