/*
 * Runs a prepared Room query over floor_point rows on whatever thread calls call(), and returns a
 * list whose shape depends on kind. Kinds 0, 1 and 2 map each row to a CellRecord. Any higher kind
 * reads inside a transaction and returns FloorPointAndCollectionEntry pairs, with the entries
 * filled through the DAO's fillPoints. The RoomSQLiteQuery is released at different times by kind:
 * kind 1 releases it at the end of each read, while kinds 0, 2 and 3 release it in finalize.
 */
package app.floor;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import r4.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.measurement.CollectionEntry;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FloorPointsQuery implements Callable {
    /**
     * Selects both the row mapping in queryPoints and the release behaviour in finalize.
     */
    public final int kind;
    public final FloorPointDao dao;
    /**
     * Prepared query with its arguments already bound; when it is released depends on kind.
     */
    public final RoomSQLiteQuery sqlQuery;

    public FloorPointsQuery(FloorPointDao connectivityInfo, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = connectivityInfo;
        this.sqlQuery = roomSQLiteQuery;
    }

    /**
     * Dispatches on kind. Each branch opens its cursor through DBUtil.query and closes it in a
     * finally, so an exception while mapping rows still closes the cursor.
     */
    public ArrayList queryPoints() {
        int i = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.sqlQuery;
        FloorPointDao connectivityInfo = this.dao;
        switch (i) {
            case 0: {
                Cursor query = DBUtil.query(connectivityInfo.database, roomSQLiteQuery, false);
                ArrayList arrayList;
                try {
                    // getColumnIndexOrThrow fails at once if the result set lacks any of these
                    // nine columns, so the query must select all of them.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "point_uid");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "x");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "y");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "technology");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "signal_strength");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "point_type");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "is_waypoint");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "floor_timestamp");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "elapsed_time");
                    // Sized from the row count so the list does not have to grow while it is being
                    // filled.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Nullable columns become null, and is_waypoint becomes true for any
                        // non-zero value. floor_timestamp and elapsed_time are read as plain longs
                        // with no null check.
                        CellRecord cellRecord = new CellRecord(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : Float.valueOf(query.getFloat(columnIndex2)), query.isNull(columnIndex3) ? null : Float.valueOf(query.getFloat(columnIndex3)), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5)), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.getInt(columnIndex7) != 0, query.getLong(columnIndex8), query.getLong(columnIndex9));
                        arrayList.add(cellRecord);
                    }
                } finally {
                    query.close();
                }
                return arrayList;
            }
            case 1: {
                Cursor query2 = DBUtil.query(connectivityInfo.database, roomSQLiteQuery, false);
                ArrayList arrayList2;
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query2, "point_uid");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "x");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query2, "y");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query2, "technology");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query2, "signal_strength");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query2, "point_type");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query2, "is_waypoint");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "floor_timestamp");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "elapsed_time");
                    arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        CellRecord cellRecord2 = new CellRecord(query2.isNull(columnIndex) ? null : query2.getString(columnIndex), query2.isNull(columnIndex2) ? null : Float.valueOf(query2.getFloat(columnIndex2)), query2.isNull(columnIndex3) ? null : Float.valueOf(query2.getFloat(columnIndex3)), query2.isNull(columnIndex4) ? null : query2.getString(columnIndex4), query2.isNull(columnIndex5) ? null : Integer.valueOf(query2.getInt(columnIndex5)), query2.isNull(columnIndex6) ? null : query2.getString(columnIndex6), query2.getInt(columnIndex7) != 0, query2.getLong(columnIndex8), query2.getLong(columnIndex9));
                        arrayList2.add(cellRecord2);
                    }
                } finally {
                    query2.close();
                    // Only kind 1 releases the query right after reading; the other kinds leave
                    // the release to finalize.
                    roomSQLiteQuery.release();
                }
                return arrayList2;
            }
            // Kind 2 maps rows exactly as kind 0 does and, like kind 0, leaves the query for
            // finalize to release.
            case 2: {
                Cursor query3 = DBUtil.query(connectivityInfo.database, roomSQLiteQuery, false);
                ArrayList arrayList3;
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query3, "point_uid");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query3, "x");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query3, "y");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query3, "technology");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query3, "signal_strength");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query3, "point_type");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query3, "is_waypoint");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query3, "floor_timestamp");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query3, "elapsed_time");
                    arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        CellRecord cellRecord3 = new CellRecord(query3.isNull(columnIndex) ? null : query3.getString(columnIndex), query3.isNull(columnIndex2) ? null : Float.valueOf(query3.getFloat(columnIndex2)), query3.isNull(columnIndex3) ? null : Float.valueOf(query3.getFloat(columnIndex3)), query3.isNull(columnIndex4) ? null : query3.getString(columnIndex4), query3.isNull(columnIndex5) ? null : Integer.valueOf(query3.getInt(columnIndex5)), query3.isNull(columnIndex6) ? null : query3.getString(columnIndex6), query3.getInt(columnIndex7) != 0, query3.getLong(columnIndex8), query3.getLong(columnIndex9));
                        arrayList3.add(cellRecord3);
                    }
                } finally {
                    query3.close();
                }
                return arrayList3;
            }
            default: {
                RoomDatabase roomDatabase = connectivityInfo.database;
                // The main read and the lookups made by fillPoints share one transaction. If
                // anything throws before setTransactionSuccessful, the endTransaction in the outer
                // finally ends it without the success mark.
                roomDatabase.beginTransaction();
                ArrayList arrayList4;
                try {
                    Cursor query4 = DBUtil.query(roomDatabase, roomSQLiteQuery, true);
                    try {
                        int columnIndex = CursorUtil.getColumnIndexOrThrow(query4, "point_uid");
                        int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query4, "x");
                        int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query4, "y");
                        int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query4, "technology");
                        int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query4, "signal_strength");
                        int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query4, "point_type");
                        int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query4, "is_waypoint");
                        int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query4, "floor_timestamp");
                        int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query4, "elapsed_time");
                        // First pass collects the point uids so the related entries can be loaded in one go.
                        ArrayMap arrayMap = new ArrayMap();
                        while (query4.moveToNext()) {
                            if (!query4.isNull(columnIndex)) {
                                // Keys start out mapped to null. A uid that repeats across rows is
                                // stored once: rows a, b, a give the keys {a, b}, and both a rows
                                // later receive the same entry.
                                arrayMap.put(query4.getString(columnIndex), null);
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again;
                        // without it, moveToNext would return false at once.
                        query4.moveToPosition(-1);
                        // Values are read back from this map below as CollectionEntry; any uid
                        // still mapped to null, or missing from the map, yields a null entry.
                        connectivityInfo.fillPoints(arrayMap);
                        arrayList4 = new ArrayList(query4.getCount());
                        while (query4.moveToNext()) {
                            CellRecord cellRecord;
                            // A row whose nine columns are all null produces a null CellRecord
                            // rather than a record filled with default values.
                            if (query4.isNull(columnIndex) && query4.isNull(columnIndex2) && query4.isNull(columnIndex3) && query4.isNull(columnIndex4)
                                    && query4.isNull(columnIndex5) && query4.isNull(columnIndex6) && query4.isNull(columnIndex7)
                                    && query4.isNull(columnIndex8) && query4.isNull(columnIndex9)) {
                                cellRecord = null;
                            } else {
                                cellRecord = new CellRecord(query4.isNull(columnIndex) ? null : query4.getString(columnIndex), query4.isNull(columnIndex2) ? null : Float.valueOf(query4.getFloat(columnIndex2)), query4.isNull(columnIndex3) ? null : Float.valueOf(query4.getFloat(columnIndex3)), query4.isNull(columnIndex4) ? null : query4.getString(columnIndex4), query4.isNull(columnIndex5) ? null : Integer.valueOf(query4.getInt(columnIndex5)), query4.isNull(columnIndex6) ? null : query4.getString(columnIndex6), query4.getInt(columnIndex7) != 0, query4.getLong(columnIndex8), query4.getLong(columnIndex9));
                            }
                            // Rows with a null point_uid get no entry.
                            CollectionEntry collectionEntry = !query4.isNull(columnIndex) ? (CollectionEntry) arrayMap.getOrDefault(query4.getString(columnIndex), null)
                                    : null;
                            arrayList4.add(new FloorPointAndCollectionEntry(cellRecord, collectionEntry));
                        }
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        query4.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                return arrayList4;
            }
        }
    }

    /**
     * Every kind goes through queryPoints, which does its own dispatch on kind, so this switch
     * does not change the result.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return queryPoints();
            case 1:
                return queryPoints();
            case 2:
                return queryPoints();
            default:
                return queryPoints();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kinds 0, 2 and 3 release the query here when the object is finalized. Kind 1 already
        // released it inside queryPoints, so for kind 1 and any kind above 3 this only calls
        // super.finalize.
        int i = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.sqlQuery;
        switch (i) {
            case 0:
                roomSQLiteQuery.release();
                return;
            case 2:
                roomSQLiteQuery.release();
                return;
            case 3:
                roomSQLiteQuery.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
