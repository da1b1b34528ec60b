package app.testscript.ui

/** One row of the custom test script list: the stored script's id, name, XML and when it was created. */
data class ScriptListItem(
    val id: Long,
    val name: String,
    val xml: String,
    val creationTime: Long,
)
