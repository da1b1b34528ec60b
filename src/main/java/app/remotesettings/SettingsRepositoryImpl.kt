/*
 * Assembles the list of tests offered to the user from the team configurations and the persona
 * stored in shared preferences, and reads the signal point collection frequency. Each
 * configuration's xml is parsed with XmlParser inside withContext(pk.g0_2.b). Entries that are
 * missing or fail to parse are logged and skipped, so they never abort the call. All
 * RemoteSettingsRepository members are delegated to the wrapped RemoteSettingsRepositoryImpl,
 * which this class also calls directly for team configurations.
 */
package app.remotesettings

import android.content.Context
import app.testing2.TestListItem
import app.xml.XmlParser
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.network.internet.speedtest.R
import java.io.ByteArrayInputStream
import kotlinx.coroutines.withContext

class SettingsRepositoryImpl(
    private val remoteSettingsRepositoryImpl: RemoteSettingsRepositoryImpl
) : SettingsSyncManager, RemoteSettingsRepository by remoteSettingsRepositoryImpl {
    private val TAG = "SettingsRepository"

    /**
     * Returns null instead of an empty list when nothing remains after the final filter.
     */
    override suspend fun getTests(context: Context): ArrayList<TestListItem>? {
        val arrayList = arrayListOf<TestListItem>()

        val teamConfigurations = remoteSettingsRepositoryImpl.getTeamConfigurations()
        teamConfigurations?.forEach {
            val xml = it.xml
            // A null xml and a parse exception both give null testCases, so the configuration is
            // skipped with a warning rather than added with no cases.
            val testCases = (if (xml != null) {
                withContext(pk.g0_2.b) {
                    try {
                        val xmlStream = ByteArrayInputStream(
                            xml.toByteArray(
                                Charsets.UTF_8
                            )
                        )
                        val testList = XmlParser()
                            .parseXML(xmlStream)
                        testList
                    } catch (e: Exception) {
                        BralatroTools.logError(TAG, "test parsing exception: $e")
                        null
                    }
                }
            } else null)
                ?.toMutableList()
            if (testCases.isNullOrEmpty()) {
                BralatroTools.logWarning(TAG, "The list of parsed tests is empty")
            } else {
                val testListItem = TestListItem(
                    testType = it.testType,
                    testCases = testCases
                )

                arrayList.add(testListItem)
            }
        }

        // A missing persona key reads as "", which falls into the else branch below.
        val sharedPref =
            context.getSharedPreferences(
                context.getString(R.string.preference_file_key_global),
                Context.MODE_PRIVATE
            )
        val appMode: String? = sharedPref.getString(context.getString(R.string.persona_key), "")
        val listBuildingTest = TestListItem(
            testType = "building_test"
        )
        val listPersonaBuildingTest = TestListItem(
            testType = "building_test_persona"
        )
        val listTestScript = TestListItem(
            testType = "test_script"
        )
        val listRouteTest = TestListItem(
            testType = "route_test"
        )
        val listSiteTest = TestListItem(
            testType = "site_test"
        )
        val listPersonaSiteTest = TestListItem(
            testType = "site_test_persona"
        )

        // Index 2 is used only when the list already holds at least two entries. For example, with
        // parsed configurations [A, B, C] and no persona, the result is [A, B, route, C, building,
        // script, site]. With none it is [route, building, script, site]. For in_building_survey
        // with [A, B], the persona entry goes first, giving [persona, A, route, B, script, site].
        when (appMode) {
            "in_building_survey" -> {
                arrayList.add(0, listPersonaBuildingTest)
                if (arrayList.size > 1) {
                    arrayList.add(2, listRouteTest)
                } else {
                    arrayList.add(listRouteTest)
                }
                arrayList.add(listTestScript)
                arrayList.add(listSiteTest)
            }
            "site_testing" -> {
                arrayList.add(0, listPersonaSiteTest)
                if (arrayList.size > 1) {
                    arrayList.add(2, listBuildingTest)
                } else {
                    arrayList.add(listBuildingTest)
                }
                arrayList.add(listTestScript)
                arrayList.add(listRouteTest)
            }
            else -> {
                if (arrayList.size > 1) {
                    arrayList.add(2, listRouteTest)
                } else {
                    arrayList.add(listRouteTest)
                }
                arrayList.add(listBuildingTest)
                arrayList.add(listTestScript)
                arrayList.add(listSiteTest)
            }
        }
        // Removes every entry, fixed or parsed, whose testType is listed in
        // Configuration.TEST_SCRIPT_TYPES.
        val testsWithoutTestScript = arrayList.filterTo(arrayListOf()) {
            !Configuration.TEST_SCRIPT_TYPES.contains(it.testType)
        }
        if (testsWithoutTestScript.isEmpty()) {
            return null
        } else {
            return testsWithoutTestScript
        }
    }

    /**
     * Starts at 1000, and each signal_points configuration whose xml yields a non-null frequency
     * overwrites it. If there are several, the last one in list order wins. A null xml, a null
     * result or a parse exception keeps the previous value.
     */
    override suspend fun getCollectionFrequency(): Long {
        var collectionFrequency = 1000L

        val teamConfigurations = remoteSettingsRepositoryImpl.getTeamConfigurations()
        teamConfigurations?.forEach {
            if (it.testType == "signal_points") {
                withContext(pk.g0_2.b) {
                    try {
                        val xml = it.xml
                        if (xml != null) {
                            val xmlStream = ByteArrayInputStream(xml.toByteArray(Charsets.UTF_8))
                            val frequency = XmlParser().parseCollectionFrequency(xmlStream)
                            frequency?.let { collectionFrequency = it }
                        }
                    } catch (e: Exception) {
                        BralatroTools.logError(TAG, "collectionFrequency parsing exception: $e")
                    }
                }
            }
        }

        return collectionFrequency
    }
}
