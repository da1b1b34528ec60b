// Stands for androidx.compose.ui.text.input.PlatformTextInput (the platform's text input handle that Compose 1.4 handed to a text input plugin), which Compose 1.7 no longer has.
package e2

typealias u_2 = Any
