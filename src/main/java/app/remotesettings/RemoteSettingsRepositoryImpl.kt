/*
 * Reads the team's remote settings through the DAO and exposes them as flows and suspend getters.
 * The DAO flows are passed through unchanged. The microsite and sales notification flows are built
 * over the inner settings flow and use this repository, so they can read micrositeKey and
 * salesNotificationKey. Before test scripts are returned, each one is parsed and rebuilt, and any
 * that fail to parse or hold only wait items are removed.
 */
package app.remotesettings

import app.cellinfo.parseTestScript
import app.testscript.buildTestScriptXml
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RemoteSettingsRepositoryImpl(
    private val remoteSettingsDao: RemoteSettingsDao
) : RemoteSettingsRepository {

    override val teamInfoFlow = remoteSettingsDao.getTeamInfoFlow()

    override val teamConfigsFlow = remoteSettingsDao.getTeamConfigsFlow()

    /**
     * Settings key that the microsite flow looks up.
     */
    override val micrositeKey = "microsite"
    override val testScriptsFlow = remoteSettingsDao.getTeamTestScriptsFlow()
    override val innerSettingsFlow = remoteSettingsDao.getInnerSettingsFlow()

    /** The inner settings as a map from each key to its value, following the table. */
    @JvmField
    val settings: Flow<Map<String?, String?>> =
        innerSettingsFlow.map { items -> items.associate { it.key to it.value } }

    /**
     * Built over the inner settings with mode 0; the sales notification flow below uses mode 1
     * over the same upstream.
     */
    override val micrositeFlow = MappedSettingsFlow(
        upstream = innerSettingsFlow,
        repository = this,
        mode = 0
    )

    override suspend fun getInnerSettings(): List<TenancyItem>? {
        return remoteSettingsDao.getInnerSettings()
    }

    /**
     * Returns null when the DAO returns null, and also when every script is dropped, so callers
     * never receive an empty list.
     */
    override suspend fun getTeamTestScripts(): List<TeamTestScriptModel>? {
        return remoteSettingsDao
            .getTeamTestScripts()
            ?.mapNotNull { item ->
                try {
                    // An item with no xml gives null here and is removed by mapNotNull.
                    item.xml?.let { xml ->
                        val testItems = xml.parseTestScript(Configuration.TEST_SCRIPT_TYPES)
                        // Scripts made only of wait items are dropped
                        val commands = testItems.toMutableList()
                            .filter { it !is CustomTestItem.CustomTestItemWait }
                        // For example, items [wait, wait] leave commands empty and the script is
                        // dropped, while [wait, X] keeps it.
                        if (commands.isNotEmpty()) {
                            val name = item.name ?: ""
                            // Overwrites xml on the item the DAO returned, rebuilding it from
                            // every parsed item, wait items included.
                            item.xml = buildTestScriptXml(name, testItems.toMutableList())
                            item
                        } else {
                            null
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure skips only this script; the remaining scripts are still
                    // processed.
                    BralatroTools.logError("TeamTestScriptModel", "Failed to parse test script. $e")
                    null
                }
            }
            ?.let { if (it.isEmpty()) null else it }
    }

    override suspend fun getTeamConfigurations(): List<TeamConfiguration>? {
        return remoteSettingsDao.getTeamConfigs()
    }

    /**
     * Settings key whose value the sales notification flow decodes.
     */
    override val salesNotificationKey = "sales_notification"
    override val salesNotificationFlow = MappedSettingsFlow(
        upstream = innerSettingsFlow,
        repository = this,
        mode = 1
    )

    /** Replaces the stored team settings with the ones the server sent. */
    suspend fun saveSettings(settings: SettingsModel) {
        remoteSettingsDao.saveSettings(settings)
    }

    /** All stored inner settings (each found by its name, the key). */
    suspend fun getAllSettings(): List<TenancyItem>? = getInnerSettings()
}
