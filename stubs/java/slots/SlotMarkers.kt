// Stands for androidx.compose.runtime.Composer.Empty (the "nothing remembered yet" marker) under the name
// slots.SlotMarkers.
package slots

object SlotMarkers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
