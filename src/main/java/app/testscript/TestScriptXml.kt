package app.testscript

import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

/** The test_script XML of a script with this name and these items (TestScriptXmlBuilder.toXml). */
fun buildTestScriptXml(testScriptName: String, items: MutableList<CustomTestItem>): String =
    TestScriptXmlBuilder.toXml(testScriptName, ArrayList(items))
