/*
 * Binds a DatabaseTenancy to the five placeholders of an insert into tenancy_table: e() gives the
 * statement text and o() fills it, indexes 1 to 5 following that text's column order.
 */
package q5;

import androidx.room.RoomDatabase;

/**
 * Insert adapter of TenancyRepository (merged case class; case 13): writes tenancy_table rows, replacing rows with the same id.
 */
public final class b_2 extends r4.k_2 {
    public final Object owner;
    public final int caseId;

    public b_2(Object owner, RoomDatabase database, int caseId) {
        super(database, 1);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final String e() {
        return "INSERT OR REPLACE INTO `tenancy_table` (`id`,`tenancy`,`name`,`thumbnail`,`country`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void o(w4.h_2 statement, Object entity) {
        app.tenancy.DatabaseTenancy item = (app.tenancy.DatabaseTenancy) entity;
        statement.y(item.id, 1);
        // Each nullable column gets one call when its value is null and the other, with the value,
        // when not; id at index 1 has no null branch.
        if (item.tenancy == null) statement.Y(2); else statement.l(2, item.tenancy);
        if (item.name == null) statement.Y(3); else statement.l(3, item.name);
        if (item.thumbnail == null) statement.Y(4); else statement.l(4, item.thumbnail);
        if (item.country == null) statement.Y(5); else statement.l(5, item.country);
    }
}
