package app.testscript.parsing

import java.io.ByteArrayInputStream

/** The test script XML parser. */
typealias TestScriptParser = app.testscript.xml.TestScriptParser

/** The script's test items (CustomTestItem) read from its XML. */
fun TestScriptParser.parse(inputStream: ByteArrayInputStream): ArrayList<*> = parseTestScript(inputStream)
