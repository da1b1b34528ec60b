// Stands for androidx.room.SharedSQLiteStatement under a minified name (same as app.statements.SharedStatement);
// acquire hands out the statement as sqlite.Statement.
package statements;

import androidx.room.RoomDatabase;

public abstract class SharedStatement extends app.statements.SharedStatement {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public sqlite.Statement acquire() {
        return new sqlite.Statement(((app.sqlite.Statement) super.acquire()).statement);
    }
}
