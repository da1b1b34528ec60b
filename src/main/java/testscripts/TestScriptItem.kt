package testscripts

import app.testscript.ui.TestScriptModel

/** A test script offered for selection: the picked-script model. */
typealias TestScriptItem = TestScriptModel

/** A selectable script from its id (0 for the user's own scripts), name and XML. */
fun TestScriptItem(id: Int = 0, name: String?, xml: String?): TestScriptItem =
    TestScriptModel(name = name, scriptText = xml, id = id.toLong())
