/*
 * Supplies the INSERT OR REPLACE text and the binding code for one of four tables, picked by
 * tableType. The two methods must agree: e() fixes the column order and o() binds values in that
 * same order. Each tableType pairs one table with one model class.
 */
package app.remotesettings;

public final class SettingsInsertAdapter extends r4.k_2 {

    // Selects the table this adapter writes to.
    public final int tableType;

    public SettingsInsertAdapter(r4.d0_2 database, int i) {
        super(database, 1);
        this.tableType = i;
    }

    @Override
    public final String e() {
        // With INSERT OR REPLACE, a row that conflicts on a unique key replaces the stored row
        // instead of failing. Values other than 0 to 2 fall through to inner_settings.
        switch (this.tableType) {
            case 0:
                return "INSERT OR REPLACE INTO `team_info` (`id`,`name`,`created_utc_date`,`last_edited_utc_date`) VALUES (?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `team_test_script` (`id`,`name`,`xml`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `team_configuration` (`test_type_id`,`test_xml`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `inner_settings` (`key`,`value`) VALUES (?,?)";
        }
    }

    @Override
    public final void o(w4.h_2 statement, Object obj) {
        // obj must be the model class for this tableType; any other object fails the cast with
        // ClassCastException. Each nullable String goes to Y with its index when null, and to l
        // with index and value otherwise.
        switch (this.tableType) {
            case 0:
                TeamInfoModel teamInfoModel = (TeamInfoModel) obj;
                // id is an int, so it is always bound. The value comes first and the index second,
                // the reverse of the l calls.
                statement.y(teamInfoModel.id, 1);
                String name = teamInfoModel.name;
                if (name == null) {
                    statement.Y(2);
                } else {
                    statement.l(2, name);
                }
                String createdUtcDate = teamInfoModel.createdUtcDate;
                if (createdUtcDate == null) {
                    statement.Y(3);
                } else {
                    statement.l(3, createdUtcDate);
                }
                String lastEditedUtcDate = teamInfoModel.lastEditedUtcDate;
                // Example: TeamInfoModel(5, "A", null, null) binds 5 at 1 and "A" at 2, then takes
                // the Y branch at 3 and 4.
                if (lastEditedUtcDate == null) {
                    statement.Y(4);
                    return;
                } else {
                    statement.l(4, lastEditedUtcDate);
                    return;
                }
            case 1:
                TeamTestScriptModel teamTestScriptModel = (TeamTestScriptModel) obj;
                statement.y(teamTestScriptModel.id, 1);
                String scriptName = teamTestScriptModel.name;
                if (scriptName == null) {
                    statement.Y(2);
                } else {
                    statement.l(2, scriptName);
                }
                String xml = teamTestScriptModel.xml;
                if (xml == null) {
                    statement.Y(3);
                    return;
                } else {
                    statement.l(3, xml);
                    return;
                }
            case 2:
                TeamConfigurationModel teamConfigurationModel = (TeamConfigurationModel) obj;
                // This table has no int column, so test_type_id is bound at 1 like any other
                // nullable String.
                String testTypeId = teamConfigurationModel.testTypeId;
                if (testTypeId == null) {
                    statement.Y(1);
                } else {
                    statement.l(1, testTypeId);
                }
                String testXml = teamConfigurationModel.testXml;
                if (testXml == null) {
                    statement.Y(2);
                    return;
                } else {
                    statement.l(2, testXml);
                    return;
                }
            // Reached for every tableType other than 0 to 2.
            default:
                InnerSettingModel inner = (InnerSettingModel) obj;
                String key = inner.key;
                if (key == null) {
                    statement.Y(1);
                } else {
                    statement.l(1, key);
                }
                String value = inner.value;
                if (value == null) {
                    statement.Y(2);
                    return;
                } else {
                    statement.l(2, value);
                    return;
                }
        }
    }
}
