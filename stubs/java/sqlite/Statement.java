// Stands for androidx.sqlite.db.SupportSQLiteStatement under a minified name (same as app.sqlite.Statement).
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public class Statement extends app.sqlite.Statement {
    public Statement(SupportSQLiteStatement statement) {
        super(statement);
    }
}
