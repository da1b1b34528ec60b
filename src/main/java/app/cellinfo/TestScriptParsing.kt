package app.cellinfo

import app.testscript.xml.TestScriptParser
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

/**
 * Parses this test script XML into its items, in document order. enabledTestTypes is the list of
 * test types the app runs (Configuration.TEST_SCRIPT_TYPES): when "test_script" is not among them,
 * scripts are off and no items come back. A malformed script throws.
 */
fun String.parseTestScript(enabledTestTypes: List<*>): List<CustomTestItem> {
    if (!enabledTestTypes.contains("test_script")) {
        return emptyList()
    }
    return TestScriptParser().parseTestScript(byteInputStream()).filterIsInstance<CustomTestItem>()
}
