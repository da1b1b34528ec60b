/*
 * Keeps every argument for a LabeledTextField and, when invoked inside composition, forwards all
 * of them positionally in declaration order.
 */
package testscript.creation.ui

import androidx.compose.material3.g8_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import b1.e_2
import d1.m0_2
import app.text.edit.l0_2
import speedtest.ui.v0_2
import speedtest.ui.w0_2
import x.m_2
import app.compose.ui.d0_2

class CustomTestScriptContent(
    private val label: String,
    private val onTextChange: (String) -> Unit,
    private val onEdit: (String) -> Unit,
    private val modifier: Modifier,
    private val placeholder: String,
    private val supportingText: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: d0_2,
    private val suffix: String,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val prefix: @Composable (() -> Unit)?,
    private val trailingContent: @Composable (() -> Unit)?,
    private val isError: Boolean,
    private val visualTransformation: l0_2,
    private val keyboardOptions: w0_2,
    private val keyboardActions: e_2,
    private val fieldColors: v0_2,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val shape: m_2,
    private val cursorBrush: m0_2,
    private val inputColors: g8_2
) {
    /**
     * It is marked Composable, so invoke can only be called from another composable function.
     */
    @Composable
    fun invoke() {
        // Arguments go by position, so this order must match LabeledTextField's parameters
        // exactly. Several share a type, such as label, placeholder, supportingText and suffix as
        // String, the four optional composable slots, and the Boolean flags, so a swap among them
        // still compiles and only shows up at runtime.
        LabeledTextField(
            label,
            onTextChange,
            onEdit,
            modifier,
            placeholder,
            supportingText,
            enabled,
            readOnly,
            textStyle,
            suffix,
            leadingIcon,
            trailingIcon,
            prefix,
            trailingContent,
            isError,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            fieldColors,
            singleLine,
            maxLines,
            shape,
            cursorBrush,
            inputColors
        )
    }
}
