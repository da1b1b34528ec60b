package app.testscript.ui

/** One script row of the selection list: its id, name and description (the script XML). */
data class TestScriptState(
    val id: Long,
    val name: String?,
    val description: String?
)
