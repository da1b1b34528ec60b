package app.remotesettings // app.remotesettings.RemoteSettingsDao

import kotlinx.coroutines.flow.Flow

/**
 * DAO of the remote settings tables: flows that re-query when a table changes, one-shot reads, and saveSettings,
 * which replaces what the tables hold with the settings the server sent. SettingsDao
 * (implemented by SettingsDaoImpl) supplies the queries.
 */
interface RemoteSettingsDao {
    fun getTeamInfoFlow(): Flow<TeamInfoModel?>

    fun getTeamConfigsFlow(): Flow<List<TeamConfigurationModel>>

    fun getTeamTestScriptsFlow(): Flow<List<TeamTestScriptModel>>

    fun getInnerSettingsFlow(): Flow<List<TenancyItem>>

    suspend fun getTeamConfigs(): List<TeamConfigurationModel>?

    suspend fun getTeamTestScripts(): List<TeamTestScriptModel>?

    suspend fun getInnerSettings(): List<TenancyItem>?

    suspend fun saveSettings(settings: SettingsModel)
}
