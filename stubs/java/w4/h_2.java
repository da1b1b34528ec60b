// Stands for androidx.sqlite.db.SupportSQLiteStatement under its minified name: the real statement, with the
// binders the code calls under minified names (y = bindLong with the value first, Y = bindNull, l = bindString).
package w4;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void y(long value, int index) {
        statement.bindLong(index, value);
    }

    public void Y(int index) {
        statement.bindNull(index);
    }

    public void l(int index, String value) {
        statement.bindString(index, value);
    }
}
