/*
 * Supplies the SQL text for a shared statement over session_table, chosen by kind.
 */
package app.session;

import persistence.Database;
import statements.SharedStatement;

public final class SessionSqlQuery extends SharedStatement {
    public final int kind;

    public SessionSqlQuery(Database database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // The first parameter is the new end_time, and the second selects rows by their
                // current end_time.
                return "UPDATE session_table SET end_time = ? WHERE end_time = ?";
            case 1:
                return "INSERT INTO session_table (start_time, end_time) VALUES (?, ?)";
            // Any kind other than 0 or 1 deletes every row in the table.
            default:
                return "DELETE FROM session_table";
        }
    }
}
