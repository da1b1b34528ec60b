/*
 * Groups two database-backed stores built over one shared Database; each store receives this
 * holder and the context when it is constructed.
 */
package app.coverage;

import app.core2.DatabaseAdapter;
import app.core2.DatabaseStatement;

import app.db.Database;

public final class DataStores {
    public final Database context;
    public final DatabaseAdapter coverageStore;
    public final DatabaseStatement siteStore;

    public DataStores(Database context) {
        this.context = context;
        this.coverageStore = new DatabaseAdapter(this, context, 9);
        this.siteStore = new DatabaseStatement(this, context, 3);
    }
}
