package app.testscript.ui

import androidx.compose.runtime.Composable
import com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel

// Redraws one of the two selection layouts with the same arguments
@Composable
fun TestScriptSelectionContent(
	variant: Int,
	onCancel: () -> Unit,
	onConfirm: (TestScriptModel) -> Unit,
	onEdit: (TestScriptModel) -> Unit,
	viewModel: TestScriptSelectionViewModel
) {
	// Only 0 picks the full screen layout; every other value, negative included, falls to the
	// panel.
	when (variant) {
		0 -> TestScriptSelectionScreen(onCancel, onConfirm, onEdit, viewModel)
		else -> ScriptSelectionPanel(onCancel, onConfirm, onEdit, viewModel)
	}
}
