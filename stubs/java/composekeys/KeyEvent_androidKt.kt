// Stands for androidx.compose.ui.input.key.KeyEvent_androidKt (getKey, name-mangled) and KeyEvent's box-impl: Compose's key of an Android key event, and the event boxed as Compose's KeyEvent.
package composekeys

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

object KeyEvent_androidKt {
    @JvmStatic fun getKey(event: android.view.KeyEvent): Long = KeyEvent(event).key.keyCode

    @JvmStatic fun box(event: android.view.KeyEvent): Any = KeyEvent(event)
}
