// Stands for Material's rememberDismissState() (androidx.compose.material, the swipe state of a dismissible row)
// under the name the floor list's item content gives it; the argument is the compiled call's changed mask.
package pk

import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberItemState(@Suppress("UNUSED_PARAMETER") changed: Int): DismissState = rememberDismissState()
