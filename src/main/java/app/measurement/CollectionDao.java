/*
 * Keeps the database handle and builds the statement helpers from it: an insert adapter, a
 * CollectionEntryWriter in mode 1 kept as updateAdapter, and a DaoStatement kept as clearAllQuery.
 */
package app.measurement;

import app.core2.DaoInsertAdapter;
import app.core2.DaoStatement;
import r4.d0_2;

public final class CollectionDao {
    public final d0_2 database;
    public final DaoInsertAdapter insertAdapter;
    public final CollectionEntryWriter updateAdapter;
    public final DaoStatement clearAllQuery;

    public CollectionDao(d0_2 room_database) {
        this.database = room_database;
        this.insertAdapter = new DaoInsertAdapter(this, room_database, 7);
        new CollectionEntryWriter(room_database, 0);
        this.updateAdapter = new CollectionEntryWriter(room_database, 1);
        this.clearAllQuery = new DaoStatement(this, room_database, 1);
    }
}
