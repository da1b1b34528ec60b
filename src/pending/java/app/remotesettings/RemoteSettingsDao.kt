package app.remotesettings // app.remotesettings.RemoteSettingsDao

import kotlinx.coroutines.flow.Flow

/**
 * DAO of the remote settings tables: flows that re-query when a table changes, and one-shot reads. SettingsDao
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
}
