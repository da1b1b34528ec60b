package scripts

/** The custom test scripts the user made, under the name the building test gives them. */
typealias CustomTestScriptsRepository = app.testscript.ui.ScriptServiceProvider
