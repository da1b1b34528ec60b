// Stands for androidx.compose.ui.layout.Placeable.PlacementScope under its minified name. The static calls the
// code makes through the name w0_2 are in q1.calls.w0_2, which callers import beside this typealias.
package q1

import androidx.compose.ui.layout.Placeable

typealias w0_2 = Placeable.PlacementScope
