/*
 * Shared by the floor_point insert and update adapters, so both write the nine columns in the same
 * order.
 */
package app.core2;

import app.floor.CellRecord;

/** Binds the nine floor_point columns of a point, in table order, to parameters 1 to 9. */
final class FloorPointBinder {
    private FloorPointBinder() {
    }

    static void bind(w4.h_2 statement, CellRecord item) {
        // Each nullable field binds a null parameter when absent. isWaypoint becomes 1 or 0, and
        // floorTimestamp and elapsedTime are bound on every call.
        if (item.pointUid == null) statement.Y(1); else statement.l(1, item.pointUid);
        if (item.x == null) statement.Y(2); else statement.statement.bindDouble(2, item.x);
        if (item.y == null) statement.Y(3); else statement.statement.bindDouble(3, item.y);
        if (item.technology == null) statement.Y(4); else statement.l(4, item.technology);
        if (item.signalStrength == null) statement.Y(5); else statement.y(item.signalStrength, 5);
        if (item.type == null) statement.Y(6); else statement.l(6, item.type);
        statement.y(item.isWaypoint ? 1L : 0L, 7);
        statement.y(item.floorTimestamp, 8);
        statement.y(item.elapsedTime, 9);
    }
}
