// Stands for androidx.compose.foundation.gestures.ScrollScope under its minified name, with scrollBy under its minified name a.
package v

typealias o1_2 = androidx.compose.foundation.gestures.ScrollScope

/** scrollBy(pixels): the amount the scroll consumed. */
fun o1_2.a(pixels: Float): Float = scrollBy(pixels)
