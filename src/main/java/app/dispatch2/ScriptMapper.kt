package app.dispatch2

import app.testscript.ui.TestScriptModel

/** Turns a stored custom test script into the model that the script pickers and test screens pass on. */
object ScriptMapper {
    /** Name, script XML and id of the stored script. */
    @JvmStatic
    fun toScriptModel(script: app.testscript.TestScriptModel): TestScriptModel =
        TestScriptModel(name = script.name, scriptText = script.xml, id = script.id)
}
