// Stands for androidx.room.SharedSQLiteStatement under a minified name: acquire hands out the statement as
// app.sqlite.Statement, release takes it back.
package app.statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    @Override
    public app.sqlite.Statement acquire() {
        return new app.sqlite.Statement(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof app.sqlite.Statement ? ((app.sqlite.Statement) statement).statement : statement);
    }
}
