// Stands for androidx.compose.animation.ContentTransform under its minified name: the constructor in its
// compiled $default form (mask 4: default zIndex, 8: default SizeTransform) and its sizeTransform as d.
package app.ui.compose

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform

typealias j0_2 = ContentTransform

fun j0_2(enter: EnterTransition, exit: ExitTransition, targetContentZIndex: Float, mask: Int): ContentTransform =
    ContentTransform(
        enter, exit,
        if ((mask and 4) != 0) 0f else targetContentZIndex,
        if ((mask and 8) != 0) SizeTransform() else null
    )

/** sizeTransform (its setter is module-internal in the library, so ContentTransformAccess sets it). */
var ContentTransform.d: SizeTransform?
    get() = sizeTransform
    set(value) {
        ContentTransformAccess.setSizeTransform(this, value)
    }
