package app.xml // app.xml.XmlParser

/** The parser of team configuration XML (test lists and the signal point frequency) under the name the settings code gives it. */
typealias XmlParser = app.testscript.xml.TestScriptParser2
