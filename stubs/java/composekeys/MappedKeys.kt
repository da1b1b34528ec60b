// Stands for androidx.compose.foundation.text.MappedKeys (internal, its getters name-mangled): the same Compose keys, as key codes Java can read.
package composekeys

import androidx.compose.ui.input.key.Key as ComposeKey

object MappedKeys {
    @JvmField val A: Long = ComposeKey.A.keyCode
    @JvmField val C: Long = ComposeKey.C.keyCode
    @JvmField val H: Long = ComposeKey.H.keyCode
    @JvmField val V: Long = ComposeKey.V.keyCode
    @JvmField val Y: Long = ComposeKey.Y.keyCode
    @JvmField val X: Long = ComposeKey.X.keyCode
    @JvmField val Z: Long = ComposeKey.Z.keyCode
    @JvmField val Backslash: Long = ComposeKey.Backslash.keyCode
    @JvmField val DirectionLeft: Long = ComposeKey.DirectionLeft.keyCode
    @JvmField val DirectionRight: Long = ComposeKey.DirectionRight.keyCode
    @JvmField val DirectionUp: Long = ComposeKey.DirectionUp.keyCode
    @JvmField val DirectionDown: Long = ComposeKey.DirectionDown.keyCode
    @JvmField val PageUp: Long = ComposeKey.PageUp.keyCode
    @JvmField val PageDown: Long = ComposeKey.PageDown.keyCode
    @JvmField val MoveHome: Long = ComposeKey.MoveHome.keyCode
    @JvmField val MoveEnd: Long = ComposeKey.MoveEnd.keyCode
    @JvmField val Insert: Long = ComposeKey.Insert.keyCode
    @JvmField val Enter: Long = ComposeKey.Enter.keyCode
    @JvmField val Backspace: Long = ComposeKey.Backspace.keyCode
    @JvmField val Delete: Long = ComposeKey.Delete.keyCode
    @JvmField val Paste: Long = ComposeKey.Paste.keyCode
    @JvmField val Cut: Long = ComposeKey.Cut.keyCode
    @JvmField val Copy: Long = ComposeKey.Copy.keyCode
    @JvmField val Tab: Long = ComposeKey.Tab.keyCode
}
