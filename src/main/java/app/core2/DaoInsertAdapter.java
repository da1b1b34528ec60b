/*
 * Binds a CollectionEntry to a Room insert into collection_table. e supplies the SQL, and o fills
 * its six placeholders in column order, from timestamp at 1 to data at 6.
 */
package app.core2;

import androidx.room.RoomDatabase;

/**
 * Insert adapter of CollectionDao (merged case class; case 7): writes one collection_table row, replacing a row with the same timestamp.
 */
public final class DaoInsertAdapter extends r4.k_2 {
    public final Object owner;
    public final int caseId;

    public DaoInsertAdapter(Object owner, RoomDatabase database, int caseId) {
        super(database, 1);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String e() {
        return "INSERT OR REPLACE INTO `collection_table` (`timestamp`,`point_uid`,`is_sent`,`type`,`tenancy_id`,`data`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void o(w4.h_2 statement, Object entity) {
        // pointUid, type and data go through Y with their position when null and through l
        // otherwise. isSent is stored as 1 or 0.
        app.measurement.CollectionEntry item = (app.measurement.CollectionEntry) entity;
        statement.y(item.timestamp, 1);
        if (item.pointUid == null) statement.Y(2); else statement.l(2, item.pointUid);
        statement.y(item.isSent ? 1L : 0L, 3);
        if (item.type == null) statement.Y(4); else statement.l(4, item.type);
        statement.y(item.tenancyId, 5);
        if (item.data == null) statement.Y(6); else statement.l(6, item.data);
    }
}
