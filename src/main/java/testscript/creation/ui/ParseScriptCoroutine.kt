/*
 * Loads one stored script into the creation view model. It copies the record's name and id into
 * the view model, then parses its content as UTF-8 bytes with TestScriptParser. Each item is
 * turned into CustomTestItemStates and appended to testItems. A failure while parsing or
 * converting shows an error dialog instead, and isLoaded is set in both cases.
 */
package testscript.creation.ui

import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel
import com.bralatro.surveyor.main.testing.testscript.creation.model.ConverterUtils
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates

import data.TestScriptRepositoryImpl

import java.io.ByteArrayInputStream
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

import parsing.TestScriptParser
import data.content
import parsing.parse

class ParseScriptCoroutine(
    private val viewModel: CustomTestScriptCreationViewModel,
    private val scriptId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val result = (viewModel.repository as TestScriptRepositoryImpl).getScript(scriptId)
        // A missing record makes this !! throw outside the try, so neither the dialog nor isLoaded
        // is reached.
        val scriptRecord = result!!
        val viewModelState = viewModel

        val string = viewModelState.scriptName
        // A null name becomes an empty string for the field, while originalScriptName below keeps
        // the raw value, null included.
        val nameValue = scriptRecord.name ?: ""
        string.j(nameValue)
        viewModelState.originalScriptName = scriptRecord.name
        val idValue = scriptRecord.id
        viewModelState.scriptId = idValue

        // Parse the stored script into item states
        try {
            val itemsList = viewModelState.testItems
            val parser = TestScriptParser()
            val jsonBytes = scriptRecord.content!!.toByteArray(Charsets.UTF_8)
            val items = parser.parse(ByteArrayInputStream(jsonBytes))

            // Null items are skipped and null conversions are dropped. The list is filled
            // completely before addAll, so a throw midway leaves testItems unchanged.
            val mappedList = ArrayList<CustomTestItemStates>()
            for (item in items as ArrayList<CustomTestItem?>) {
                val mapped = ConverterUtils.Companion.convertToStates(item ?: continue)
                if (mapped != null) {
                    mappedList.add(mapped)
                }
            }
            itemsList.addAll(mappedList)
        } catch (exception: Exception) {
            viewModelState.errorDialog.showError("Can't launch test script", "Error parsing the test script.")
        }
        viewModelState.isLoaded = true
    }
}
