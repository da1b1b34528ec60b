package app.floor;

import persistence.Database;
import statements.SharedStatement;

/**
 * A DAO's database and its two-value update statement, as SessionWriteTask runs it for kinds
 * other than 0 (the first bound value sets, the second selects).
 */
public final class ConnectivityInfo {
    public final Database database;
    public final SharedStatement updateQuery;

    public ConnectivityInfo(Database database, SharedStatement updateQuery) {
        this.database = database;
        this.updateQuery = updateQuery;
    }
}
