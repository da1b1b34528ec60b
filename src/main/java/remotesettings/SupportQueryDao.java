package remotesettings;

/** The DAO type SurveyorDatabase.supportQueryDao() hands out: the remote settings DAO; SettingsDaoImpl implements it. */
public interface SupportQueryDao extends app.remotesettings.RemoteSettingsDao {
}
