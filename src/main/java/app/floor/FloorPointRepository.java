/*
 * Read side for floor points. Each method builds a one-parameter SQL query over floor_point keyed
 * by floor timestamp, wraps it in a FloorPointsQuery with a mode number and passes it to a u_2
 * helper. Three methods return a Flow built by u_2.m from a list of tables.
 * getPointsByFloorTimestamp instead takes a Continuation and goes through u_2.o with a
 * CancellationSignal. The last three public methods delegate unchanged.
 */
package app.floor;

import android.os.CancellationSignal;

import kotlinx.coroutines.flow.Flow;
import speedtest.ui2.Intrinsics;
import app.dranero.u_2;
import r4.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;

public final class FloorPointRepository implements CellDataProvider {
   public final FloorPointDao floorPointDao;


   public FloorPointRepository(FloorPointDao floorPointDao) {
      Intrinsics.checkNotNullParameter(floorPointDao, "floorPointDao");
      this.floorPointDao = floorPointDao;
   }
   public final Flow observeNonWaypointPoints(FloorModel floor) {
      Intrinsics.checkNotNullParameter(floor, "floor");

      FloorPointDao dao = this.floorPointDao;
      dao.getClass();
      // Non-waypoint points of the floor, ordered by point_uid.
      RoomSQLiteQuery statement =  RoomSQLiteQuery.o(1, "SELECT * FROM floor_point WHERE is_waypoint = 0 AND floor_timestamp = ? ORDER BY point_uid ASC");
      int index = 1;
      // floor.startTime is the value matched against floor_timestamp. It is given to statement.y
      // at index 1, the position of the lone ? placeholder.
      statement.y(floor.startTime, index);
      String[] tables = new String[]{"floor_point"};


      FloorPointsQuery query = new FloorPointsQuery(dao, statement, 0);

      return u_2.m(dao.database, false, tables, query);
   }
   public final Flow observeAllPointsOfFloor(FloorModel floor) {
      Intrinsics.checkNotNullParameter(floor, "floor");

      FloorPointDao dao = this.floorPointDao;
      dao.getClass();
      // Same filter as observeNonWaypointPoints but without ORDER BY, so the SQL fixes no row
      // order.
      RoomSQLiteQuery statement =  RoomSQLiteQuery.o(1, "SELECT * FROM floor_point WHERE floor_timestamp = ? AND is_waypoint = 0");
      int index = 1;
      statement.y(floor.startTime, index);

      // collection_table is listed alongside floor_point although the SQL reads only floor_point.
      // This call also passes true to u_2.m, where the other Flow methods pass false.
      String[] tables = new String[]{"collection_table", "floor_point"};



      FloorPointsQuery query = new FloorPointsQuery(dao, statement, 3);

      return u_2.m(dao.database, true, tables, query);
   }
   /**
    * Unlike the Flow methods, this takes a raw timestamp and returns waypoints as well as placed
    * points, ordered by point_uid.
    */
   public final Object getPointsByFloorTimestamp(long floorTimestamp, Continuation continuation) {
      FloorPointDao dao = this.floorPointDao;
      dao.getClass();
      RoomSQLiteQuery statement =  RoomSQLiteQuery.o(1, "SELECT * FROM floor_point WHERE floor_timestamp = ? ORDER BY point_uid ASC");
      int index = 1;
      statement.y(floorTimestamp, index);

      // A fresh CancellationSignal is handed to u_2.o along with the continuation for this
      // one-shot read.
      CancellationSignal signal = new CancellationSignal();

      FloorPointsQuery query = new FloorPointsQuery(dao, statement, 1);
      return u_2.o(dao.database, signal, query, continuation);
   }
   public final Flow observeWaypoints(FloorModel floor) {
      Intrinsics.checkNotNullParameter(floor, "floor");

      FloorPointDao dao = this.floorPointDao;
      dao.getClass();
      // Waypoints of the floor in ascending elapsed_time.
      RoomSQLiteQuery statement =  RoomSQLiteQuery.o(1, "SELECT * FROM floor_point WHERE is_waypoint = 1 AND floor_timestamp = ? ORDER BY elapsed_time ASC");
      int index = 1;
      statement.y(floor.startTime, index);
      String[] tables = new String[]{"floor_point"};



      // Across these methods each FloorPointsQuery mode appears once: 0 non-waypoint, 1 by
      // timestamp, 2 waypoints, 3 all points with collection_table listed.
      FloorPointsQuery query = new FloorPointsQuery(dao, statement, 2);

      return u_2.m(dao.database, false, tables, query);
   }

   /** The floor's points each paired with the collection entry recorded there, as the floor report reads them. */
   public final Flow observeCellRecords(FloorModel floor) {
      // Delegates unchanged, so it returns the same unordered Flow that also lists
      // collection_table.
      return observeAllPointsOfFloor(floor);
   }

   /** The floor's placed (non-waypoint) points, as the floor report reads them. */
   public final Flow observeFloorPoints(FloorModel floor) {
      return observeNonWaypointPoints(floor);
   }

   /** The floor's waypoints in recording order, as the floor report reads them. */
   public final Flow observeSite(FloorModel floor) {
      return observeWaypoints(floor);
   }
}
