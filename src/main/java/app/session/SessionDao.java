/*
 * Holds the database behind session_table and the statements built over it: the adapter in
 * insertAdapter, plus the end-time update and delete-all statements from SessionSqlQuery.
 */
package app.session;

import app.core2.EntityAdapter;
import persistence.Database;

public final class SessionDao {
    public final Database database;
    public final EntityAdapter insertAdapter;
    public final SessionSqlQuery updateQuery;
    public final SessionSqlQuery deleteQuery;

    public SessionDao(Database database) {
        this.database = database;
        this.insertAdapter = new EntityAdapter(this, database, 11);
        this.updateQuery = new SessionSqlQuery(database, 0);
        new SessionSqlQuery(database, 1);
        this.deleteQuery = new SessionSqlQuery(database, 2);
    }
}
