// Stands for androidx.compose.foundation.interaction.PressInteraction.Press under a changed name.
package collector

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

typealias ProgressState = PressInteraction.Press

// The code builds a press from the packed bits of its Offset (the compiled form of Press(Offset)).
fun ProgressState(pressPosition: Long): PressInteraction.Press =
    PressInteraction.Press(Offset(Float.fromBits((pressPosition ushr 32).toInt()), Float.fromBits(pressPosition.toInt())))
