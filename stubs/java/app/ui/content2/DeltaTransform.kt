// Stands for androidx.compose.foundation.gestures.ScrollScope under a changed name; transform is its scrollBy.
package app.ui.content2

import androidx.compose.foundation.gestures.ScrollScope

typealias DeltaTransform = ScrollScope

/** scrollBy(pixels): the distance consumed */
fun ScrollScope.transform(pixels: Float): Float = scrollBy(pixels)
