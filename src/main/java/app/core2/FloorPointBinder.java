package app.core2;

import app.floor.CellRecord;

/** Binds the nine floor_point columns of a point, in table order, to parameters 1 to 9. */
final class FloorPointBinder {
    private FloorPointBinder() {
    }

    static void bind(w4.h_2 statement, CellRecord item) {
        if (item.getPointUid() == null) statement.Y(1); else statement.l(1, item.getPointUid());
        if (item.getX() == null) statement.Y(2); else statement.statement.bindDouble(2, item.getX());
        if (item.getY() == null) statement.Y(3); else statement.statement.bindDouble(3, item.getY());
        if (item.getTechnology() == null) statement.Y(4); else statement.l(4, item.getTechnology());
        if (item.getSignalStrength() == null) statement.Y(5); else statement.y(item.getSignalStrength(), 5);
        if (item.getType() == null) statement.Y(6); else statement.l(6, item.getType());
        statement.y(item.isWaypoint() ? 1L : 0L, 7);
        statement.y(item.getStartTime(), 8);
        statement.y(item.getElapsedTime(), 9);
    }
}
