package app.remotesettings

import app.testing2.TestListItem
import app.xml.XmlParser
import java.io.ByteArrayInputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.x0_2

/** Inner settings are looked up by name: an inner setting's name is its key. */
val InnerSettingModel.name: String
    get() = key

/**
 * The MappedSettingsFlow constructor with the parameter names the repository passes, taking the DAO's flow as the
 * flow type the constructor names.
 */
fun MappedSettingsFlow(
    upstream: Flow<*>,
    repository: RemoteSettingsRepositoryImpl,
    mode: Int
): MappedSettingsFlow = MappedSettingsFlow(upstream as? x0_2<*> ?: x0_2(upstream), repository, mode)

/** A team configuration's test type under the name the settings code reads (as the Java field holds it). */
val TeamConfigurationModel.testType
    get() = testTypeId

/** A team configuration's XML under the name the settings code reads. */
val TeamConfigurationModel.xml: String?
    get() = testXml

/** The TestListItem constructor with the names the settings code passes: a test type and its parsed test cases, if any. */
fun TestListItem(testType: String, testCases: List<*>? = null): TestListItem = app.testing2.TestListItem(testType, testCases)

/** Parses a team configuration's test list (TestScriptParser2.parseTestScript). */
fun XmlParser.parseXML(inputStream: ByteArrayInputStream): ArrayList<*> = parseTestScript(inputStream)

/** The frequency of the configuration's last signal_point, or null when there is none. */
fun XmlParser.parseCollectionFrequency(inputStream: ByteArrayInputStream): Long? =
    app.testscript.xml.TestScriptParser2.readSignalPointFrequency(inputStream)
