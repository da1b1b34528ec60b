// Stands for the constructor of androidx.compose.ui.text.input.TextInputServiceAndroid(view, platformTextInput) under its minified name; Compose 1.7 builds it from the view, which is also its position calculator.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e2

import android.view.View
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextInputServiceAndroid

/** The Android text input service of [view]; [platformTextInput] had no counterpart left to pass on. */
fun g0_2(view: View, @Suppress("UNUSED_PARAMETER") platformTextInput: u_2): PlatformTextInputService =
    TextInputServiceAndroid(view, view as PositionCalculator)
