// Stands for androidx.compose.runtime.Composer.Empty (the "nothing remembered yet" marker) under the name app.slots.SlotMarkers.
package app.slots

typealias SlotMarkers = slots.SlotMarkers
