/*
 * Deletes the stored script whose id the view model holds in scriptId, converted to Long. When
 * scriptId is null, the repository is not touched.
 */
package testscript.creation.ui

import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel

import data.TestScriptRepositoryImpl

import kotlinx.coroutines.CoroutineScope

class ScriptDelayStartCoroutine(
    private val viewModel: CustomTestScriptCreationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val delay = viewModel.scriptId
        if (delay != null) {
            (viewModel.repository as TestScriptRepositoryImpl).deleteScript(delay.toLong())
        }
    }
}
