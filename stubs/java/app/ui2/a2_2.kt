// Stands for foundation-layout's WrapContentNode (module-internal in the library, Modifier.wrapContentSize's node)
// under its minified name: N is its alignmentCallback, the offset of the content within the free space.
package app.ui2

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface a2_2 {
    /** alignmentCallback(free space, layout direction) */
    val N: (IntSize, LayoutDirection) -> IntOffset
}
