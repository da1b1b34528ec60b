// Stands for androidx.compose.runtime.Composer.Empty (the "nothing remembered yet" marker) under the name
// markers.ComposerMarkers.
package markers

object ComposerMarkers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}
