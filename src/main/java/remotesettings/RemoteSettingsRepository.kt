package remotesettings // remotesettings.RemoteSettingsRepository

import app.remotesettings.TeamConfiguration
import app.remotesettings.TeamInfoModel
import app.remotesettings.TeamTestScriptModel
import app.remotesettings.TenancyItem
import kotlinx.coroutines.flow.Flow

/**
 * The team's settings that the server sends (SettingsChecker) and the database keeps: team info,
 * configurations, test scripts and inner settings (key and value), as flows that follow the tables
 * and as one-shot reads. app.remotesettings.RemoteSettingsRepository is the same type under the
 * name the implementation gives it.
 */
interface RemoteSettingsRepository : settingsrepo.SettingsRepository, app.remotesettings.RemoteSettings {
    val teamInfoFlow: Flow<TeamInfoModel?>

    val teamConfigsFlow: Flow<List<TeamConfiguration>>

    val testScriptsFlow: Flow<List<TeamTestScriptModel>>

    val innerSettingsFlow: Flow<List<TenancyItem>>

    /** Key of the inner setting that holds the microsite address. */
    val micrositeKey: String

    /** The microsite value, null while no inner setting carries micrositeKey. */
    val micrositeFlow: Flow<*>

    /** Key of the inner setting that holds the sales notification (JSON). */
    val salesNotificationKey: String

    /** The decoded sales notification, null when missing or malformed. */
    val salesNotificationFlow: Flow<*>

    suspend fun getInnerSettings(): List<TenancyItem>?

    /** The stored test scripts that parse and hold more than waits; null when there are none. */
    suspend fun getTeamTestScripts(): List<TeamTestScriptModel>?

    suspend fun getTeamConfigurations(): List<TeamConfiguration>?
}
