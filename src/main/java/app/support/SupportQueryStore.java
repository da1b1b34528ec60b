/*
 * Wraps one Database together with a StoreLock and the insert and query adapters built on it; each
 * adapter receives this store and the database when constructed.
 */
package app.support;

import app.core2.InsertAdapter;
import app.core2.QueryAdapter;

import db.Database;
import storage.StoreLock;

public final class SupportQueryStore {
    public final StoreLock lock = new StoreLock();
    public final Database database;
    public final InsertAdapter insertAdapter;
    public final QueryAdapter queryAdapter;

    public SupportQueryStore(Database database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 12);
        this.queryAdapter = new QueryAdapter(this, database, 1);
    }
}
