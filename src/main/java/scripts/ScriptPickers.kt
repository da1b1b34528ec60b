package scripts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.testscript.ui.TestScriptModel

/** The multi-choice picker of test scripts that a building floor test runs. */
object ScriptPickers {
    /**
     * A button showing displayText (or how many scripts are chosen) that opens the list of options,
     * each with a check box; ticking or unticking one hands the new list of chosen options to items.
     */
    @Composable
    fun ScriptPicker(
        options: List<TestScriptModel>,
        selectedOptions: List<TestScriptModel>,
        items: (Any?) -> Any?,
        displayText: String?,
        enabled: Boolean,
    ) {
        var expanded by remember { mutableStateOf(false) }
        Column {
            OutlinedButton(onClick = { expanded = !expanded }, enabled = enabled) {
                Text(displayText ?: if (selectedOptions.isEmpty()) "Select scripts" else "${selectedOptions.size} selected")
            }
            if (expanded) {
                for (option in options) {
                    val chosen = option in selectedOptions
                    val toggle = { items(if (chosen) selectedOptions - option else selectedOptions + option) }
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { toggle() },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = chosen, onCheckedChange = null, enabled = enabled)
                        Text(option.name ?: "")
                    }
                }
            }
        }
    }
}
