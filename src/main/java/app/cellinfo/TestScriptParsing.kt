package app.cellinfo

import app.testscript.xml.TestScriptParser
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

/**
 * Parses this test script XML into its items, in document order. excludedTestTypes is the list of
 * test types this build leaves out (Configuration.TEST_SCRIPT_TYPES, as the testing home and the
 * settings read it): with "call_test" among them, the script's call items are left out too. A
 * malformed script throws.
 */
fun String.parseTestScript(excludedTestTypes: List<*>): List<CustomTestItem> =
    TestScriptParser().parseTestScript(byteInputStream()).filterIsInstance<CustomTestItem>()
        .filterNot { it is CustomTestItem.CustomTestItemCall && excludedTestTypes.contains("call_test") }
