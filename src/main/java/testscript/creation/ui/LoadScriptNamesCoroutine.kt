/*
 * Sets existingNames to every non-null script name the provider returns except originalName; a
 * null list stores null.
 */
package testscript.creation.ui

import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel

suspend fun loadScriptNames(viewModel: CustomTestScriptCreationViewModel) {
    viewModel.existingNames = viewModel.scriptServiceProvider.getAllScripts()?.mapNotNull { it.name }?.filter { name ->
        name != viewModel.originalName
    }
}
