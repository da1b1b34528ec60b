/*
 * Keeps one database handle and builds from it an insert adapter and a delete query for each of
 * the four settings tables, so all eight share that database.
 */
package app.remotesettings;

public final class SettingsDaoImpl implements SettingsDao {
    public final r4.d0_2 database;

    public final SettingsInsertAdapter teamInfoInsertAdapter;

    public final SettingsInsertAdapter teamTestScriptInsertAdapter;

    public final SettingsInsertAdapter teamConfigurationInsertAdapter;

    public final SettingsInsertAdapter innerSettingsInsertAdapter;

    public final SettingsDeleteQuery deleteTeamTestScripts;

    public final SettingsDeleteQuery deleteTeamConfigurations;

    public final SettingsDeleteQuery deleteTeamInfo;

    public final SettingsDeleteQuery deleteInnerSettings;

    public SettingsDaoImpl(r4.d0_2 __db) {
        this.database = __db;
        // Insert indexes follow SettingsInsertAdapter: 0 team_info, 1 team_test_script, 2
        // team_configuration, 3 inner_settings. The delete queries use another order: 0
        // team_test_script, 1 team_configuration, 2 team_info, 3 inner_settings. An index
        // therefore means different tables in the two classes.
        this.teamInfoInsertAdapter = new SettingsInsertAdapter(__db, 0);
        this.teamTestScriptInsertAdapter = new SettingsInsertAdapter(__db, 1);
        this.teamConfigurationInsertAdapter = new SettingsInsertAdapter(__db, 2);
        this.innerSettingsInsertAdapter = new SettingsInsertAdapter(__db, 3);
        this.deleteTeamTestScripts = new SettingsDeleteQuery(__db, 0);
        this.deleteTeamConfigurations = new SettingsDeleteQuery(__db, 1);
        this.deleteTeamInfo = new SettingsDeleteQuery(__db, 2);
        this.deleteInnerSettings = new SettingsDeleteQuery(__db, 3);
    }
}
