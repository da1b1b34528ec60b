package app.floor;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.dranero.Flows;
import app.dranero.u_2;
import building.Floor;
import crashreport.tasks.TaskCallable;
import floor.TeamDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.x0_2;
import r4.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes the building test's floors, the rows of the `floor` table, through the floor DAO
 * (dataSource). A floor's start time is its key; the points recorded on it carry it as floor_timestamp.
 */
public class CellDataStoreImpl implements CellDataStore {
    public final TeamDao dataSource;
    public final FloorStatement insertAdapter;
    public final FloorStatement updateAdapter;

    public CellDataStoreImpl(TeamDao dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.insertAdapter = new FloorStatement(dataSource.database, 1);
        this.updateAdapter = new FloorStatement(dataSource.database, 0);
    }

    /** Emits the building's floors in floor_index order, again whenever the floor table changes. */
    public final x0_2<List<FloorModel>> observeFloors(String buildingUid) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.o(1, "SELECT * FROM floor WHERE building_uid = ? ORDER BY floor_index ASC, start_time ASC");
        bindNullable(statement, 1, buildingUid);
        String[] tables = new String[]{"floor"};
        // The floor read (TaskCallable 21), which releases its query once collected.
        return u_2.m(this.dataSource.database, false, tables, new TaskCallable(this.dataSource, 21, statement.query));
    }

    /** The floors the building result is made of: all of the building's floors, as observeFloors gives them. */
    public final x0_2<List<FloorModel>> floorsFor(String buildingUid) {
        return observeFloors(buildingUid);
    }

    /** The building's floors in the form the building test screen holds them, in floor_index order. */
    public final Flow<List<Floor>> getFloors(String buildingUid) {
        Intrinsics.checkNotNullParameter(buildingUid, "buildingUid");
        RoomSQLiteQuery statement = RoomSQLiteQuery.o(1, "SELECT * FROM floor WHERE building_uid = ? ORDER BY floor_index ASC, start_time ASC");
        statement.bindString(1, buildingUid);
        String[] tables = new String[]{"floor"};
        FloorRowsQuery<Floor> query = new FloorRowsQuery<>(this.dataSource, statement);
        return u_2.m(this.dataSource.database, false, tables, query);
    }

    /** Writes the floor, replacing the row with the same start time (a new floor is added). */
    @Override
    public final Object save(FloorModel floor, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(floor, "floor");
        RoomDatabase database = this.dataSource.database;
        return Flows.transaction(database, new FloorWrite(this.insertAdapter, database, floor), continuation);
    }

    /**
     * Rewrites the row of the floor with the floor's start time; a floor not in the table is left out. Its caller
     * is in compiled form and hands its own continuation, so that is taken as it comes; the result is Unit or
     * COROUTINE_SUSPENDED.
     */
    public final Object updateFloor(FloorModel floor, Object continuation) {
        Intrinsics.checkNotNullParameter(floor, "floor");
        RoomDatabase database = this.dataSource.database;
        return Flows.transaction(database, new FloorWrite(this.updateAdapter, database, floor), (Continuation<? super Unit>) continuation);
    }

    static void bindNullable(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Statement of one floor row: kind 1 inserts it (replacing the row with the same start time), kind 0
     * updates the row found by its start time.
     */
    public static final class FloorStatement extends r4.k_2 {
        public FloorStatement(RoomDatabase database, int kind) {
            super(database, kind);
        }

        @Override
        public final String e() {
            if (this.kind == 1) {
                return "INSERT OR REPLACE INTO `floor` (`start_time`,`end_time`,`name`,`building_uid`,`test_script_id`,`test_script_name`,`test_script_xml`,`floor_index`,`duration`,`is_finished`,`is_paused`,`image_path`,`width`,`height`,`image_uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            return "UPDATE OR ABORT `floor` SET `start_time` = ?,`end_time` = ?,`name` = ?,`building_uid` = ?,`test_script_id` = ?,`test_script_name` = ?,`test_script_xml` = ?,`floor_index` = ?,`duration` = ?,`is_finished` = ?,`is_paused` = ?,`image_path` = ?,`width` = ?,`height` = ?,`image_uid` = ? WHERE `start_time` = ?";
        }

        @Override
        public final void o(w4.h_2 statement, Object entity) {
            FloorModel floor = (FloorModel) entity;
            // Columns in table order; the model's fields follow the same order.
            statement.y(floor.startTime, 1);
            bindLong(statement, 2, floor.endTime);
            bindString(statement, 3, floor.sourceName);
            bindString(statement, 4, floor.sourceId);
            bindLong(statement, 5, floor.createdTime);
            bindString(statement, 6, floor.name);
            bindString(statement, 7, floor.description);
            bindLong(statement, 8, floor.level == null ? null : Long.valueOf(floor.level.longValue()));
            bindLong(statement, 9, floor.elapsedTime);
            statement.y(floor.active ? 1L : 0L, 10);
            statement.y(floor.visible ? 1L : 0L, 11);
            bindString(statement, 12, floor.image);
            bindLong(statement, 13, floor.width == null ? null : Long.valueOf(floor.width.longValue()));
            bindLong(statement, 14, floor.height == null ? null : Long.valueOf(floor.height.longValue()));
            bindString(statement, 15, floor.imageUid);
            if (this.kind == 0) {
                statement.y(floor.startTime, 16);
            }
        }

        static void bindLong(w4.h_2 statement, int index, Long value) {
            if (value == null) {
                statement.Y(index);
            } else {
                statement.y(value.longValue(), index);
            }
        }

        static void bindString(w4.h_2 statement, int index, String value) {
            if (value == null) {
                statement.Y(index);
            } else {
                statement.l(index, value);
            }
        }
    }

    /** Runs one floor statement in a transaction of its own. */
    static final class FloorWrite implements Callable<Unit> {
        final FloorStatement adapter;
        final RoomDatabase database;
        final FloorModel floor;

        FloorWrite(FloorStatement adapter, RoomDatabase database, FloorModel floor) {
            this.adapter = adapter;
            this.database = database;
            this.floor = floor;
        }

        @Override
        public Unit call() {
            this.database.beginTransaction();
            try {
                if (this.adapter.kind == 1) {
                    this.adapter.insert(this.floor);
                } else {
                    this.adapter.handle(this.floor);
                }
                this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }
    }

    /**
     * Reads floor rows as building.Floor (TaskCallable 21 reads them as FloorModel itself).
     * The query is run again on every change of the table, so it is released only when this is collected.
     */
    static final class FloorRowsQuery<T> implements Callable<List<T>> {
        final TeamDao dao;
        final RoomSQLiteQuery sqlQuery;

        FloorRowsQuery(TeamDao dao, RoomSQLiteQuery sqlQuery) {
            this.dao = dao;
            this.sqlQuery = sqlQuery;
        }

        @Override
        public List<T> call() {
            Cursor cursor = DBUtil.query(this.dao.database, this.sqlQuery, false);
            try {
                int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int buildingUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "building_uid");
                int testScriptIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_script_id");
                int testScriptNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_script_name");
                int floorIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "floor_index");
                int isFinishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_finished");
                int isPausedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_paused");
                int imagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_path");
                int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    long startTime = cursor.getLong(startTimeIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String buildingUid = cursor.isNull(buildingUidIndex) ? null : cursor.getString(buildingUidIndex);
                    Long testScriptId = cursor.isNull(testScriptIdIndex) ? null : cursor.getLong(testScriptIdIndex);
                    String testScriptName = cursor.isNull(testScriptNameIndex) ? null : cursor.getString(testScriptNameIndex);
                    Integer floorIndex = cursor.isNull(floorIndexIndex) ? null : cursor.getInt(floorIndexIndex);
                    boolean isFinished = cursor.getInt(isFinishedIndex) != 0;
                    boolean isPaused = cursor.getInt(isPausedIndex) != 0;
                    String imagePath = cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex);
                    Integer width = cursor.isNull(widthIndex) ? null : cursor.getInt(widthIndex);
                    Integer height = cursor.isNull(heightIndex) ? null : cursor.getInt(heightIndex);
                    // The test script picked for the floor is its id and name; a floor plan has no rotation here.
                    list.add(new Floor(startTime, name, buildingUid, testScriptId, testScriptName, floorIndex, isFinished, isPaused, imagePath, width, height, null));
                }
                return (List<T>) list;
            } finally {
                cursor.close();
            }
        }

        @Override
        protected void finalize() throws Throwable {
            this.sqlQuery.release();
            super.finalize();
        }
    }
}
