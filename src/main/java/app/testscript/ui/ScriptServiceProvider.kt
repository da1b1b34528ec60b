package app.testscript.ui

import app.testscript.TestScriptModel
import kotlinx.coroutines.flow.Flow

/** The user's own (custom) test scripts as the screens read them; app.testscript.StorageWrapper keeps them in Room. */
interface ScriptServiceProvider {
    /** Every stored script, emitted again whenever the table changes. */
    fun getScriptsFlow(): Flow<List<TestScriptModel>>

    /** Every stored script, read once. */
    suspend fun getAllScripts(): List<TestScriptModel>?
}
