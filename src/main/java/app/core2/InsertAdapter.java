/*
 * Binds a SupportQueryModel to the four placeholders of an INSERT OR REPLACE into
 * support_query_table, in the column order of the SQL text.
 */
package app.core2;

import androidx.room.RoomDatabase;

/**
 * Insert adapter of SupportQueryStore (merged case class; case 12): writes one support_query_table row; the attachment list is stored as a JSON array.
 */
public final class InsertAdapter extends r4.k_2 {
    public final Object owner;
    public final int caseId;

    public InsertAdapter(Object owner, RoomDatabase database, int caseId) {
        super(database, 1);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String e() {
        return "INSERT OR REPLACE INTO `support_query_table` (`timestamp`,`description`,`frequency`,`attachments`) VALUES (?,?,?,?)";
    }

    @Override
    public final void o(w4.h_2 statement, Object entity) {
        app.support.SupportQueryModel item = (app.support.SupportQueryModel) entity;
        statement.y(item.timestamp, 1);
        if (item.description == null) statement.Y(2); else statement.l(2, item.description);
        if (item.frequency == null) statement.Y(3); else statement.l(3, item.frequency);
        // The converter turns the attachment list into text before binding. When it returns null,
        // parameter 4 is bound as null, as description and frequency are when absent.
        String attachments = converters.TenancyRepositoryApi.toText(item.attachments);
        if (attachments == null) statement.Y(4); else statement.l(4, attachments);
    }
}
