package data

/** A stored custom test script row (id, name, XML, creation time). */
typealias TestScriptEntity = app.testscript.TestScriptModel

/** The script's XML content. */
val TestScriptEntity.content: String?
    get() = xml
