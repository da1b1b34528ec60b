// Stands for androidx.sqlite.db.SupportSQLiteStatement under a minified name, as handed to room.StatementAdapter's
// bind: the real statement with bindLong in the form the code calls it (value first).
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TenancyDaoImpl {
    public final SupportSQLiteStatement statement;

    public TenancyDaoImpl(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(long value, int index) {
        statement.bindLong(index, value);
    }

    public void bindDouble(double value, int index) {
        statement.bindDouble(index, value);
    }
}
