package items

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The fixed parts of a floor list row. */
object FloorItemDefaults {
    /** The row's trailing content: an arrow saying that the row opens the floor. */
    @JvmField
    val CONTENT: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null) }
}
