// Stands for androidx.compose.runtime.Composer.Empty (the "nothing remembered yet" marker) under the name
// marker.EmptyMarker.VALUE.
package marker

object EmptyMarker {
    @JvmField
    val VALUE: Any = androidx.compose.runtime.Composer.Empty
}
