// Stands for androidx.compose.ui.text.input.AndroidTextInputServicePlugin.Adapter (the pair of text input services a text input plugin handed back), which Compose 1.7 no longer has.
package e2

import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextInputService

/** The text input service the text fields use and the Android service behind it. */
class a_2(val service: TextInputService, val androidService: PlatformTextInputService)
