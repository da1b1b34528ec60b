package app.measurement;

import android.os.CancellationSignal;

import app.flow2.ResultFlowSource;
import app.dranero.Flows;
import kotlinx.coroutines.flow.x0_2;
import r4.j0_2;

/**
 * Reads collection rows through CollectionDao and exposes them as flows that re-query when
 * collection_table changes.
 */
public final class CollectionRepository implements CollectionQueries {
    public final CollectionDao collectionDao;
    public final ResultFlowSource latestCollection;

    public CollectionRepository(CollectionDao collectionDao) {
        lh.a_2.P(collectionDao, "collectionDao");
        this.collectionDao = collectionDao;
        // Only the measurement types listed here count as the latest collection, and LIMIT 1 keeps
        // only the newest by timestamp.
        j0_2 query = j0_2.o(0, "SELECT * FROM collection_table WHERE type in ('timer', 'downloadtest', 'uploadtest', 'pingtest', 'calltest', 'dataexperiencetest') ORDER BY timestamp DESC LIMIT 1");
        // The table name array sets which table's changes make the flow run the query again.
        x0_2 flow = Flows.createFlow(collectionDao.database, false, new String[] { "collection_table" }, new CollectionQueryTask(collectionDao, query, 3));
        this.latestCollection = new ResultFlowSource(flow, 7);
    }

    @Override // app.measurement.CollectionQueries
    public final x0_2 collectionsForPoint(String pointUid) {
        lh.a_2.P(pointUid, "pointUid");
        CollectionDao collectionDao = this.collectionDao;
        collectionDao.getClass();
        // One bind slot, filled with pointUid at index 1; bind indices start at 1.
        j0_2 query = j0_2.o(1, "SELECT * FROM collection_table WHERE point_uid = ?");
        query.l(1, pointUid);
        return Flows.createFlow(collectionDao.database, false, new String[] { "collection_table" }, new CollectionQueryTask(collectionDao, query, 4));
    }

    @Override // app.measurement.CollectionQueries
    public final Object collectionsBetween(long fromTimestamp, long toTimestamp, int tenancyId, kotlin.coroutines.Continuation continuation) {
        CollectionDao collectionDao = this.collectionDao;
        collectionDao.getClass();
        // BETWEEN includes both ends, so rows at exactly fromTimestamp or toTimestamp are
        // returned; timer rows are always left out.
        j0_2 query = j0_2.o(3, "SELECT * FROM collection_table WHERE (timestamp BETWEEN ? AND ?) AND (type != 'timer') AND (tenancy_id == ?) ORDER BY timestamp ASC");
        // The three bind calls must follow the order of the placeholders in the SQL.
        query.y(fromTimestamp, 1);
        query.y(toTimestamp, 2);
        query.y(tenancyId, 3);
        // Runs once as a suspending call rather than a flow, with a fresh CancellationSignal each
        // call.
        return Flows.execute(collectionDao.database, new CancellationSignal(), new CollectionQueryTask(collectionDao, query, 5), continuation);
    }

    /** Collection rows not yet sent, oldest first; the sync job calls it off the main thread. */
    public final java.util.List<CollectionEntry> getUnsentCollections() {
        java.util.ArrayList<CollectionEntry> list = new java.util.ArrayList<>();
        android.database.Cursor cursor = collectionDao.database.query("SELECT * FROM collection_table WHERE is_sent = 0 ORDER BY timestamp ASC", null);
        try {
            int ts = cursor.getColumnIndexOrThrow("timestamp");
            int uid = cursor.getColumnIndexOrThrow("point_uid");
            int sent = cursor.getColumnIndexOrThrow("is_sent");
            int type = cursor.getColumnIndexOrThrow("type");
            int tenancy = cursor.getColumnIndexOrThrow("tenancy_id");
            int data = cursor.getColumnIndexOrThrow("data");
            while (cursor.moveToNext()) {
                list.add(new CollectionEntry(cursor.getLong(ts), cursor.isNull(uid) ? null : cursor.getString(uid), cursor.getInt(sent) != 0,
                        cursor.isNull(type) ? null : cursor.getString(type), cursor.getInt(tenancy), cursor.isNull(data) ? null : cursor.getString(data)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Writes the rows back (the sync job marks them sent) through the DAO's update statement. */
    public final void updateCollections(java.util.List<CollectionEntry> collections) {
        collectionDao.database.runInTransaction(() -> collectionDao.updateAdapter.update(collections));
    }

    /** The cells of the newest collection, re-read whenever collection_table changes. */
    @Override // app.measurement.CollectionQueries
    public final kotlinx.coroutines.flow.Flow<CellCollection> getCollections() {
        return CellCollection.fromRows(latestCollection.upstream);
    }

    /** The timer rows between two times, both included, for one tenancy, oldest first. */
    @Override // app.measurement.CollectionQueries
    public final x0_2 getTimerCollectionFlow(long start, long end, int tenancyId) {
        // Every row of the window (the query task's cases read one row or free their statement after
        // one run), read again whenever the table changes.
        return Flows.createFlow(collectionDao.database, false, new String[] { "collection_table" }, () -> entries(
                "SELECT * FROM collection_table WHERE (timestamp BETWEEN ? AND ?) AND (type == 'timer') AND (tenancy_id == ?) ORDER BY timestamp ASC",
                start, end, tenancyId));
    }

    /** The first measurement (timers left out) after the given time and up to end, as a point; null if none. */
    @Override // app.measurement.CollectionQueries
    public final points.SignalPoint getSignalPointAfter(long start, long end, long time) {
        return points.SignalPoint.fromEntry(firstEntry("SELECT * FROM collection_table WHERE (timestamp > ? AND timestamp <= ? AND timestamp >= ?) AND (type != 'timer') ORDER BY timestamp ASC LIMIT 1", time, end, start));
    }

    /** The last measurement (timers left out) before the given time and from start on, as a point; null if none. */
    @Override // app.measurement.CollectionQueries
    public final points.SignalPoint getSignalPointBefore(long start, long end, long time) {
        return points.SignalPoint.fromEntry(firstEntry("SELECT * FROM collection_table WHERE (timestamp < ? AND timestamp >= ? AND timestamp <= ?) AND (type != 'timer') ORDER BY timestamp DESC LIMIT 1", time, start, end));
    }

    /** Every row the query returns, in its order. */
    private java.util.List<CollectionEntry> entries(String sql, Object... args) {
        java.util.ArrayList<CollectionEntry> list = new java.util.ArrayList<>();
        android.database.Cursor cursor = collectionDao.database.query(sql, args);
        try {
            int uid = cursor.getColumnIndexOrThrow("point_uid");
            int type = cursor.getColumnIndexOrThrow("type");
            int data = cursor.getColumnIndexOrThrow("data");
            while (cursor.moveToNext()) {
                list.add(new CollectionEntry(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")), cursor.isNull(uid) ? null : cursor.getString(uid),
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_sent")) != 0, cursor.isNull(type) ? null : cursor.getString(type),
                        cursor.getInt(cursor.getColumnIndexOrThrow("tenancy_id")), cursor.isNull(data) ? null : cursor.getString(data)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The first row the query returns, or null. */
    private CollectionEntry firstEntry(String sql, Object... args) {
        android.database.Cursor cursor = collectionDao.database.query(sql, args);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int uid = cursor.getColumnIndexOrThrow("point_uid");
            int type = cursor.getColumnIndexOrThrow("type");
            int data = cursor.getColumnIndexOrThrow("data");
            return new CollectionEntry(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")), cursor.isNull(uid) ? null : cursor.getString(uid),
                    cursor.getInt(cursor.getColumnIndexOrThrow("is_sent")) != 0, cursor.isNull(type) ? null : cursor.getString(type),
                    cursor.getInt(cursor.getColumnIndexOrThrow("tenancy_id")), cursor.isNull(data) ? null : cursor.getString(data));
        } finally {
            cursor.close();
        }
    }
}
