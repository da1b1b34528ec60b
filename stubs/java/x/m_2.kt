// Stands for androidx.compose.foundation.interaction.MutableInteractionSource under its minified name.
package x

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias m_2 = MutableInteractionSource

/** MutableInteractionSource() */
fun m_2(): MutableInteractionSource = MutableInteractionSource()
