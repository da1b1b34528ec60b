package app.survey.ui2

import app.testscript.ui.TestScriptModel

/** The picked script's XML, which a new floor keeps as its description. */
val TestScriptModel.description: String?
    get() = scriptText
