/*
 * Supplies the SQL that deletes every row of one settings table, chosen by tableType.
 */
package app.remotesettings;

public final class SettingsDeleteQuery extends k.d_2 {

    // Selects the table this query clears.
    public final int tableType;

    public SettingsDeleteQuery(r4.d0_2 database, int i) {
        super(database);
        this.tableType = i;
    }

    @Override
    public final String e() {
        // Any value other than 0, 1 or 2 falls through to inner_settings, so an out-of-range index
        // clears that table.
        switch (this.tableType) {
            case 0:
                return "DELETE FROM team_test_script";
            case 1:
                return "DELETE FROM team_configuration";
            case 2:
                return "DELETE FROM team_info";
            default:
                return "DELETE FROM inner_settings";
        }
    }
}
