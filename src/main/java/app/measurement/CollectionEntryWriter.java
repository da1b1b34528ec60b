/*
 * Writes CollectionEntry values to collection_table, and the mode field picks the SQL. Mode 0
 * gives a delete keyed on timestamp; any other mode gives an update of all six columns keyed on
 * the entry's timestamp. e() returns the SQL, and o() casts the entity and hands it to bind(),
 * which fills the positional parameters for that same SQL.
 */
package app.measurement;

import r4.d0_2;
import r4.k_2;
import w4.h_2;

public final class CollectionEntryWriter extends k_2 {
    /**
     * Mode 0 selects the delete and any other value selects the update; CollectionDao keeps a
     * mode-1 instance.
     */
    public final int mode;

    public CollectionEntryWriter(d0_2 room_database, int mode) {
        super(room_database, 0);
        this.mode = mode;
    }

    @Override
    public final String e() {
        switch (mode) {
            case 0:
                return "DELETE FROM `collection_table` WHERE `timestamp` = ?";
            default:
                // With OR ABORT, a conflict aborts only this statement and does not replace other
                // rows.
                return "UPDATE OR ABORT `collection_table` SET `timestamp` = ?,`point_uid` = ?,`is_sent` = ?,`type` = ?,`tenancy_id` = ?,`data` = ? WHERE `timestamp` = ?";
        }
    }

    @Override
    public final void o(h_2 statement, Object entity) {
        switch (mode) {
            case 0:
                bind(statement, (CollectionEntry) entity);
                return;
            default:
                bind(statement, (CollectionEntry) entity);
                return;
        }
    }

    /**
     * Positions follow the ? order in e(). For the update, positions 1 to 6 are the SET columns
     * and 7 is the WHERE timestamp, bound again from the same field. An update therefore never
     * moves a row to a different timestamp.
     */
    public final void bind(h_2 statement, CollectionEntry item) {
        switch (mode) {
            case 0:
                statement.y((long) item.timestamp, 1);
                return;
            default:
                statement.y((long) item.timestamp, 1);
                String value = item.pointUid;
                // A null string takes Y(index) instead of l(index, value); type and data repeat
                // the same split.
                if (value == null) {
                    statement.Y(2);
                } else {
                    statement.l(2, value);
                }
                // is_sent is stored as the integer 1 or 0, and CollectionQueryTask turns it back
                // into a boolean with != 0.
                statement.y(item.isSent ? 1L : 0L, 3);
                value = item.type;
                if (value == null) {
                    statement.Y(4);
                } else {
                    statement.l(4, value);
                }
                statement.y((long) item.tenancyId, 5);
                value = item.data;
                if (value == null) {
                    statement.Y(6);
                } else {
                    statement.l(6, value);
                }
                statement.y((long) item.timestamp, 7);
        }
    }
}
